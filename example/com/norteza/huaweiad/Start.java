/*
 * Runs the bridge, the layout buttons and the plug-in framework one after another in a single
 * Robolectric test, and prints what each produced instead of asserting it. Unity messages are read
 * back from the log lines written under UnityPlayer.TAG, and toasts and dialogs come from
 * Robolectric's shadows. The framework part depends on order: the user's stop settings and the
 * exit notifier are set before the plug-ins are registered and called, and the click at the end
 * reaches the notifier set here.
 */
package com.norteza.huaweiad;

import android.app.Dialog;

import com.qk.plugin.qkfx.Manager;
import com.unity3d.player.UnityPlayer;
import com.zxwlgamehuawei.Platform;
import com.zxwlgamehuawei.User;
import com.zxwlgamehuawei.entity.GameRoleInfo;
import com.zxwlgamehuawei.entity.UserInfo;
import com.zxwlgamehuawei.plugin.PluginManager;
import com.zxwlgamehuawei.plugin.PluginNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The hosts' part under Robolectric: Unity calling the ad bridge, a layout's buttons, and the game
 * SDK's framework loading the plug-in. Run with mvn -Pstart test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		// A fully set-up activity gives the bridge calls, toasts, views and the dialog a real
		// window to work against.
		MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();

		// As Unity
		MainActivity bridge = new MainActivity();
		// This name prefixes every message sent to Unity, so the loads below log
		// "HuaweiAd.onLoadHwVideoSuc(Success)"; MainActivityTest shows that setting it on any
		// instance changes what every instance sends.
		bridge.setCommonAdGameObjectName("HuaweiAd");
		// Loading has to come first, because MainActivityTest expects a show before any load to
		// give only a toast and send Unity nothing.
		bridge.OutLoadRewardAd(game);
		bridge.ShowViewVideoItem(game, "gold");
		bridge.ShowViewVideoMove(game);
		bridge.ShowViewVideoDouble(game);
		// The lines come out in the order they were logged, so each show's reward appears between
		// its opening and its reload.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
			System.out.println("Unity receives " + item.msg);
		}

		// As a layout's buttons
		game.loadRewardAd();
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		// Null stands in the place of the clicked view; the calls here work without it.
		game.viewVideo(null);
		for (String text : new String[] {"onRewardAdOpened", "Watch video show finished , add 9999 scores"}) {
			System.out.println("toast \"" + text + "\" shown: " + ShadowToast.showedToast(text));
		}
		game.addView(null);

		// As the framework
		UserInfo userInfo = new UserInfo();
		userInfo.setStopCreateRole(true);
		// The role below was created at 1700000500, which is later than this stop time of
		// 1700000000, so the plug-in should show its dialog; a time equal to the stop time shows
		// none.
		userInfo.setStopCreateTime("1700000000");
		// The plug-in compares the role against this user's stop settings, so the user has to be
		// in place before SET_GAME_ROLE is called.
		User.getInstance().setUserInfo(userInfo);
		Platform.getInstance().setExitNotifier(() -> System.out.println("exit notifier called"));
		PluginManager pm = new PluginManager();
		// Registering attaches the plug-in to SET_GAME_ROLE; without it, callPlugin below would
		// loop over an empty list and do nothing.
		new Manager().registerPlugins(pm);
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID("role-1");
		role.setRoleCreateTime("1700000500");
		// The activity and the role reach the plug-in as its varargs, in this order.
		pm.callPlugin(PluginNode.SET_GAME_ROLE, game, role);
		Dialog dialog = ShadowDialog.getLatestDialog();
		System.out.println("dialog shows: " + (dialog != null && dialog.isShowing()));
		// 10004 is the id of the close button in AlertDialogLayout; PluginTest expects a click on
		// it to call the exit notifier, which prints its line.
		dialog.findViewById(10004).performClick();
	}
}
