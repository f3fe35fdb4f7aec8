// Stand-in for the ad service's rewarded video: a load always fills, and a show is watched through.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class RewardAd {

	private boolean loaded;

	public RewardAd(Context context, String slotId) {
	}

	/**
	 * Fills at once and never fails, unlike the ad service's later network result.
	 */
	public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
		loaded = true;
		listener.onRewardedLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show(Activity activity, RewardAdStatusListener listener) {
		// Spent before the callbacks, so a reload started in onRewardAdClosed holds.
		loaded = false;
		listener.onRewardAdOpened();
		listener.onRewarded(new Reward());
		listener.onRewardAdClosed();
	}
}
