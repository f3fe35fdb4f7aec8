/*
 * Checks MainActivity's Unity bridge messages and its button toasts under Robolectric. Each test
 * gets new fields: a set-up activity, and a plain bridge named "Ads" before the test that is
 * always called with that activity. Messages sent to Unity are compared as the ordered list of log
 * lines under UnityPlayer.TAG.
 */
package com.norteza.huaweiad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
	/**
	 * This instance is never started; it only passes calls on to the activity it is given.
	 */
	private final MainActivity bridge = new MainActivity();

	@Before
	public void name() {
		bridge.setCommonAdGameObjectName("Ads");
	}

	/**
	 * The list keeps the order in which the messages were logged, which the assertions depend on.
	 */
	private static List<String> unity() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void setCommonAdGameObjectNameTargetsEveryMessage() {
		// A second instance renames the target after @Before set "Ads", and the bridge's own
		// message then goes to "Shop", so the name is shared by every instance.
		new MainActivity().setCommonAdGameObjectName("Shop");
		bridge.OutLoadRewardAd(game);
		assertEquals(List.of("Shop.onLoadHwVideoSuc(Success)"), unity());
	}

	@Test
	public void outLoadRewardAdTellsUnity() {
		bridge.OutLoadRewardAd(game);
		assertEquals(List.of("Ads.onLoadHwVideoSuc(Success)"), unity());
	}

	@Test
	public void showViewVideoItemEchoesItemAndReloads() {
		bridge.OutLoadRewardAd(game);
		bridge.ShowViewVideoItem(game, "sword");
		bridge.ShowViewVideoItem(game, "shield");
		// For each show the expected order is Opened, the item echoed back, a new load's Success,
		// then Closed, after one initial load. For "sword" that gives
		// Ads.onHwAdRewardItemOpened(Opened), Ads.onHwAdRewardItem(sword),
		// Ads.onLoadHwVideoSuc(Success) and Ads.onHwAdRewardItemClosed(Closed). The reload inside
		// the first show is what lets the second show run.
		List<String> expected = new ArrayList<>(List.of("Ads.onLoadHwVideoSuc(Success)"));
		for (String item : List.of("sword", "shield")) {
			expected.addAll(List.of("Ads.onHwAdRewardItemOpened(Opened)", "Ads.onHwAdRewardItem(" + item + ")",
					"Ads.onLoadHwVideoSuc(Success)", "Ads.onHwAdRewardItemClosed(Closed)"));
		}
		assertEquals(expected, unity());
	}

	@Test
	public void showBeforeLoadOnlyToasts() {
		bridge.ShowViewVideoItem(game, "sword");
		// Without a load, the only effect is this toast: the list sent to Unity stays empty.
		assertEquals("广告没有加载？", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of(), unity());
	}

	@Test
	public void showViewVideoMoveRewardsAndReloads() {
		bridge.OutLoadRewardAd(game);
		bridge.ShowViewVideoMove(game);
		// Move and Double send neither Opened nor Closed, only the reward followed by a reload.
		assertEquals(List.of("Ads.onLoadHwVideoSuc(Success)", "Ads.onHwAdRewardMove(Success)",
				"Ads.onLoadHwVideoSuc(Success)"), unity());
	}

	@Test
	public void showViewVideoDoubleRewardsAndReloads() {
		bridge.OutLoadRewardAd(game);
		bridge.ShowViewVideoDouble(game);
		assertEquals(List.of("Ads.onLoadHwVideoSuc(Success)", "Ads.onHwAdRewardDouble(Success)",
				"Ads.onLoadHwVideoSuc(Success)"), unity());
	}

	@Test
	public void loadRewardAdToasts() {
		game.loadRewardAd();
		assertEquals("onRewardedLoaded", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void viewVideoToastsAndReloads() {
		game.loadRewardAd();
		game.viewVideo(null);
		assertTrue(ShadowToast.showedToast("onRewardAdOpened"));
		assertTrue(ShadowToast.showedToast("Watch video show finished , add 9999 scores"));
		// The first show reloaded, so the second show must not toast that no ad is loaded. This
		// depends on RewardAd marking its ad as spent before it calls the listener.
		game.viewVideo(null);
		assertFalse(ShadowToast.showedToast("广告没有加载？"));
	}

	@Test
	public void addViewLaysFrameOverContent() {
		game.addView(null);
		ViewGroup content = game.findViewById(android.R.id.content);
		// The frame is expected as the last child of the content view, and 0xffff5632 is an opaque
		// ARGB color.
		FrameLayout frame = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
		assertEquals(0xffff5632, ((ColorDrawable) frame.getBackground()).getColor());
		assertEquals("测试文本!", ((TextView) frame.getChildAt(0)).getText().toString());
	}
}
