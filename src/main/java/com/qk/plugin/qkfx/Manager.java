/*
 * Plugin entry point: when the PluginManager requests registrations, it binds one
 * SetGameRolePlugin instance to the SET_GAME_ROLE node.
 */
package com.qk.plugin.qkfx;

import android.util.Log;

import com.zxwlgamehuawei.plugin.IPluginInit;
import com.zxwlgamehuawei.plugin.PluginManager;
import com.zxwlgamehuawei.plugin.PluginNode;

public class Manager implements IPluginInit{

	public static final String TAG = "plugin.qkfx";
	@Override
	public void registerPlugins(PluginManager pm)
	{
		Log.d(TAG, "registerPlugins");
		pm.registerPlugin(PluginNode.SET_GAME_ROLE, new SetGameRolePlugin());
	}
}
