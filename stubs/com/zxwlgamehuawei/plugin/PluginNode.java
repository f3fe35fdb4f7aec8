// Stand-in for the game SDK's points where plug-ins are called.
package com.zxwlgamehuawei.plugin;

public enum PluginNode {
	SET_GAME_ROLE
}
