// Stand-in for the game SDK's plug-in manager: keeps plug-ins at their nodes and calls them there.
package com.zxwlgamehuawei.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class PluginManager {

	private final Map<PluginNode, List<IPlugin>> plugins = new EnumMap<>(PluginNode.class);

	public void registerPlugin(PluginNode node, IPlugin plugin) {
		plugins.computeIfAbsent(node, n -> new ArrayList<>()).add(plugin);
	}

	public void callPlugin(PluginNode node, Object... objs) {
		for (IPlugin plugin : plugins.getOrDefault(node, new ArrayList<>())) {
			plugin.callPlugin(objs);
		}
	}
}
