// Stand-in for the game SDK's plug-in entry point.
package com.zxwlgamehuawei.plugin;

public interface IPluginInit {
	void registerPlugins(PluginManager pm);
}
