/*
 * Unity's activity with ads: on create it publishes itself statically, starts the ad SDK with
 * Constants.appID, initializes the native and reward video classes and opens a banner; a non-null
 * mBannerAd means a banner is shown.
 */
package com.zenbevio.www;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

	public static MainActivity activity;//供广告类使用

	private BannerAd mBannerAd;//横幅广告

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		MobAdManager.getInstance().init(this, Constants.appID, new InitParams.Builder().build());
		Native640X320Activity.Init();
		RewardVideoActivity.Init();
		openBanner();
	}

	/**
	 * 打开横幅，已显示时不再打开
	 */
	public void openBanner() {
		if (mBannerAd != null) {
			return;
		}
		mBannerAd = new BannerAd(this, Constants.bannerID);
		// Added over the game's view, full width at the bottom, so it becomes the content view's
		// second child.
		addContentView(mBannerAd.getAdView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		mBannerAd.loadAd();
	}

	/**
	 * 销毁横幅
	 */
	public void destroyBanner() {
		if (mBannerAd != null) {
			((ViewGroup) mBannerAd.getAdView().getParent()).removeView(mBannerAd.getAdView());
			mBannerAd.destroyAd();
			mBannerAd = null;
		}
	}
}
