// Stand-in for the game SDK's platform: holds the game's exit notifier.
package com.zxwlgamehuawei;

public class Platform {

	private static final Platform instance = new Platform();

	private ExitNotifier exitNotifier;

	public static Platform getInstance() {
		return instance;
	}

	public ExitNotifier getExitNotifier() {
		return exitNotifier;
	}

	public void setExitNotifier(ExitNotifier exitNotifier) {
		this.exitNotifier = exitNotifier;
	}
}
