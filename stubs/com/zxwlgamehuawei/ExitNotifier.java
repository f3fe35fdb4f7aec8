// Stand-in for the game SDK's exit callback, which the game sets on Platform.
package com.zxwlgamehuawei;

public interface ExitNotifier {
	void onSuccess();
}
