/*
 * Checks the plug-in that Manager registers at SET_GAME_ROLE. It expects a dialog only when role
 * creation is stopped, the role has an id and a create time, and that time, parsed as a number, is
 * later than the stop time. Once a dialog has been made, later calls are skipped, and the close
 * button reaches Platform's exit notifier. Before each test a user is logged in with a stop time
 * of 400.
 */
package com.qk.plugin.qkfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.zxwlgamehuawei.Platform;
import com.zxwlgamehuawei.User;
import com.zxwlgamehuawei.entity.GameRoleInfo;
import com.zxwlgamehuawei.entity.UserInfo;
import com.zxwlgamehuawei.plugin.PluginManager;
import com.zxwlgamehuawei.plugin.PluginNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final PluginManager pm = new PluginManager();
	private final UserInfo userInfo = new UserInfo();
	/**
	 * Counts the calls to the exit notifier once notifyExits has set it.
	 */
	private int exits;

	@Before
	public void login() {
		userInfo.setStopCreateRole(true);
		userInfo.setStopCreateTime("400");
		User.getInstance().setUserInfo(userInfo);
		// Platform and User are single shared instances that outlive each test, so the notifier
		// and the user are replaced here to keep an earlier test's values out.
		Platform.getInstance().setExitNotifier(null);
		new Manager().registerPlugins(pm);
	}

	private void setRole(String id, String createTime) {
		GameRoleInfo role = new GameRoleInfo();
		role.setGameRoleID(id);
		role.setRoleCreateTime(createTime);
		pm.callPlugin(PluginNode.SET_GAME_ROLE, activity, role);
	}

	private void notifyExits() {
		Platform.getInstance().setExitNotifier(() -> exits++);
	}

	@Test
	public void registeredPluginRunsAtSetGameRole() {
		setRole("r1", "500");
		assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
	}

	@Test
	public void roleCreatedAfterStopShowsNonCancellableDialog() {
		setRole("r1", "500");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());
		assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
	}

	@Test
	public void roleCreatedAtStopShowsNone() {
		// A create time of 400 equals the stop time of 400, and that is not enough: only a later
		// time shows the dialog.
		setRole("r1", "400");
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void noDialogWithoutStopOrRoleData() {
		// A missing id, an empty time and a turned-off stop are each enough on their own to stop
		// the dialog.
		setRole(null, "500");
		setRole("r1", "");
		userInfo.setStopCreateRole(false);
		setRole("r1", "500");
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void createTimeThatIsNoNumberIsLogged() {
		// A time that is no number shows nothing and is logged under Manager.TAG.
		setRole("r1", "yesterday");
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(ShadowLog.getLogsForTag(Manager.TAG).stream().anyMatch(log -> log.msg.equals("解析createTime失败")));
	}

	@Test
	public void laterCallsSkipOnceDialogExists() {
		setRole("r1", "500");
		// The first dialog is dismissed, yet the call for r2 at 600 still adds none. The skip
		// therefore follows from a dialog having been made, not from one still showing.
		ShadowDialog.getLatestDialog().dismiss();
		setRole("r2", "600");
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void closeButtonCallsExitNotifier() {
		notifyExits();
		AlertDialog dialog = new AlertDialog(activity);
		dialog.show();
		dialog.findViewById(10004).performClick();
		assertEquals(1, exits);
	}

	@Test
	public void dialogOnGivenLayoutClosesOnlyThroughNotifier() {
		// With a given layout and no notifier, a click on the close button neither closes the
		// dialog nor finishes the activity. Once a notifier is set, the same click calls it
		// exactly once.
		AlertDialog dialog = new AlertDialog(new AlertDialogLayout(activity));
		dialog.show();
		dialog.findViewById(10004).performClick();
		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());
		notifyExits();
		dialog.findViewById(10004).performClick();
		assertEquals(1, exits);
	}
}
