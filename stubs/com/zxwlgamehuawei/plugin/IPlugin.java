// Stand-in for the game SDK's plug-in, called at its node.
package com.zxwlgamehuawei.plugin;

public interface IPlugin {
	void callPlugin(Object... objs);
}
