// Stand-in for the Unity engine's player: a message sent to the game is logged under TAG.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static final String TAG = "Unity";

	/**
	 * Unlike Unity, this only logs the call.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.d(TAG, gameObject + "." + method + "(" + message + ")");
	}
}
