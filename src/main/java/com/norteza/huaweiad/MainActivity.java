/*
 * Bridges a rewarded video ad to a Unity scene. Unity first stores the name of a receiving
 * GameObject, then asks for a preload, then calls one of three show methods. Each ad event is
 * forwarded to that object with UnitySendMessage. A single RewardAd is created by whichever load
 * method runs first, and every show method uses it. Closing a shown ad starts a reload, so a later
 * show can find a loaded ad. loadRewardAd, viewVideo and addView take this activity or a View and
 * report through toasts instead of Unity messages.
 */
package com.norteza.huaweiad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.unity3d.player.UnityPlayer;

public class MainActivity extends Activity {

	private static String TAG = "HuaWei";
	/**
	 * Created once, on the first load, and reused afterwards, so only the Context passed on that
	 * first load is bound to it.
	 */
	private RewardAd rewardedAd;
	/**
	 * Ad slot identifier given to the RewardAd constructor; it is read only when the ad object is
	 * first created.
	 */
	private String postId = "YOUR_AD_SLOT_ID";
	/**
	 * Static and null until setCommonAdGameObjectName runs; every Unity callback below reads it,
	 * so it must be set before any load or show.
	 */
	private static String gameObjectName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	/**
	 * Called from Unity with the target GameObject name; it replaces any name set earlier.
	 */
	public void setCommonAdGameObjectName (String name){
		gameObjectName = name;
		Log.d(TAG,"安卓接收到的GameObjectName====" + gameObjectName);
	}
	
	//预加载广告
	public void OutLoadRewardAd (final Context context){
		// Reuse the existing ad object; a later call with a different Context still loads through
		// the first one.
		if(rewardedAd == null){
			rewardedAd = new RewardAd(context,postId);
		}
        // Reports the load result to Unity as onLoadHwVideoSuc with "Success", or as
        // onLoadHwVideoFail with the error code; for example, code 3 arrives as the string "3".
        RewardAdLoadListener adListener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                Log.d(TAG , "华为广告加载成功!");
                UnityPlayer.UnitySendMessage(gameObjectName, "onLoadHwVideoSuc", "Success");
            }
 
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
            	UnityPlayer.UnitySendMessage(gameObjectName, "onLoadHwVideoFail", ""+errorCode);
            }
        };
        // Starts an asynchronous load with default request parameters; the outcome arrives only
        // through adListener.
        rewardedAd.loadAd(new AdParam.Builder().build(),adListener);
	}
	
	/**
	 * Shows the loaded ad; str is passed back unchanged as the argument of onHwAdRewardItem when
	 * the reward is granted.
	 */
	public void ShowViewVideoItem (final Context context,final String str){
		// The ad can be shown only once a load has completed; otherwise the user just sees a toast
		// and Unity gets no message.
		if(rewardedAd != null && rewardedAd.isLoaded()){
			// The cast requires an Activity; any other Context throws ClassCastException here.
			rewardedAd.show((Activity) context, new RewardAdStatusListener() {
                @Override
                public void onRewardAdOpened() {
                	UnityPlayer.UnitySendMessage(gameObjectName, "onHwAdRewardItemOpened", "Opened");
                }
 
                @Override
                public void onRewardAdFailedToShow(int errorCode) {
                	// The error code is dropped here, so Unity always receives the fixed text
                	// "FailToShow".
                	UnityPlayer.UnitySendMessage(gameObjectName, "onHwAdRewardItemFailToShow", "FailToShow");
                }
 
                @Override
                public void onRewardAdClosed() {
                	// The reload starts before Unity is told of the close, but it finishes
                	// asynchronously, so onHwAdRewardItemClosed normally arrives before the next
                	// load result.
                	OutLoadRewardAd(context);
                	UnityPlayer.UnitySendMessage(gameObjectName, "onHwAdRewardItemClosed", "Closed");
                }
 
                @Override
                public void onRewarded(Reward reward) {
                	UnityPlayer.UnitySendMessage(gameObjectName, "onHwAdRewardItem", str);
                }
            });
		}else
		{
			Toast.makeText(context, "广告没有加载？", Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Same flow as ShowViewVideoItem, but only the reward reaches Unity, as onHwAdRewardMove; open
	 * and show-failure events send nothing.
	 */
	public void ShowViewVideoMove (final Context context){
		if(rewardedAd != null && rewardedAd.isLoaded()){
			rewardedAd.show((Activity) context, new RewardAdStatusListener() {
                @Override
                public void onRewardAdOpened() {
                	
                }
 
                @Override
                public void onRewardAdFailedToShow(int errorCode) {

                }
 
                @Override
                public void onRewardAdClosed() {
                	OutLoadRewardAd(context);
                }
 
                @Override
                public void onRewarded(Reward reward) {
                	UnityPlayer.UnitySendMessage(gameObjectName, "onHwAdRewardMove", "Success");
                }
            });
		}else
		{
			Toast.makeText(context, "广告没有加载？", Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Identical to ShowViewVideoMove except that the reward is sent to onHwAdRewardDouble.
	 */
	public void ShowViewVideoDouble (final Context context){
		if(rewardedAd != null && rewardedAd.isLoaded()){
			rewardedAd.show((Activity) context, new RewardAdStatusListener() {
                @Override
                public void onRewardAdOpened() {
                	
                }
 
                @Override
                public void onRewardAdFailedToShow(int errorCode) {

                }
 
                @Override
                public void onRewardAdClosed() {
                	OutLoadRewardAd(context);
                }
 
                @Override
                public void onRewarded(Reward reward) {
                	UnityPlayer.UnitySendMessage(gameObjectName, "onHwAdRewardDouble", "Success");
                }
            });
		}else
		{
			Toast.makeText(context, "广告没有加载？", Toast.LENGTH_LONG).show();
		}
	}
	
	
	/**
	 * Activity-local load that uses this activity as Context and reports the result in toasts; if
	 * OutLoadRewardAd created the ad first, that object is reused.
	 */
	public void loadRewardAd()
	{
		if (rewardedAd == null)
		{
			rewardedAd = new RewardAd(this,postId);
		}
        RewardAdLoadListener adListener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
     
                Toast.makeText(MainActivity.this, "onRewardedLoaded", Toast.LENGTH_LONG).show();
            }
 
            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
            	Toast.makeText(MainActivity.this, "onRewardAdFailedToLoad errorCode is :" + errorCode, Toast.LENGTH_LONG).show();
            }
        };
 
        rewardedAd.loadAd(new AdParam.Builder().build(),adListener);
	}
	
	/**
	 * Both the reward and the close callbacks call loadRewardAd, so a fully watched video starts
	 * two loads on the same ad object.
	 */
	public void viewVideo(View view)
	{
		if(rewardedAd != null && rewardedAd.isLoaded()){
			rewardedAd.show(this, new RewardAdStatusListener() {
                @Override
                public void onRewardAdOpened() {
                    Toast.makeText(MainActivity.this, "onRewardAdOpened", Toast.LENGTH_LONG).show();
                }
 
                @Override
                public void onRewardAdFailedToShow(int errorCode) {
                    Toast.makeText(MainActivity.this, "onRewardAdFailedToShow errorCode is :" + errorCode, Toast.LENGTH_LONG).show();
                }
 
                @Override
                public void onRewardAdClosed() {
                	loadRewardAd();
                }
 
                @Override
                public void onRewarded(Reward reward) {
                    Toast.makeText(MainActivity.this, "Watch video show finished , add 9999 scores", Toast.LENGTH_LONG).show();
                    loadRewardAd();
                }
            });
		}else
		{
			Toast.makeText(this, "广告没有加载？", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Each call lays another full-width, wrap-height colored panel with a text label over the
	 * current content through addContentView.
	 */
	public void addView(View view)
	{
		FrameLayout rootView = new FrameLayout(this);
		rootView.setBackgroundColor(Color.parseColor("#ff5632"));
		// LinearLayout's MATCH_PARENT and WRAP_CONTENT are the ViewGroup constants, so they are
		// valid for FrameLayout params too.
		FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		TextView view1 =  new TextView(this);
		view1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		view1.setText("测试文本!");
		rootView.addView(view1);
		addContentView(rootView,params1);
	}
	
	
}
