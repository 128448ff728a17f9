/* Stand-in for the Heytap mobile ad SDK's reward video, which can't be had here: it serves its placement's video from the ad list. */
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {

	private final String posId;
	private final IRewardVideoAdListener listener;
	private boolean ready;

	public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
		this.posId = posId;
		this.listener = listener;
	}

	public void loadAd(RewardVideoAdParams params) {
		MobAdManager.post(new Runnable() {
			public void run() {
				ready = MobAdManager.listed(posId);
				if (ready) {
					listener.onAdSuccess();
				} else {
					listener.onAdFailed(-1, "no fill: " + posId);
				}
			}
		});
	}

	public boolean isReady() {
		return ready;
	}

	public int getRewardScene() {
		return MobAdManager.number(posId, "scene");
	}

	/**
	 * 播放：开始、完成、奖励、关闭
	 */
	public void showAd() {
		ready = false;
		listener.onVideoPlayStart();
		listener.onVideoPlayComplete();
		listener.onReward();
		listener.onVideoPlayClose(0);
	}

	public void destroyAd() {
		ready = false;
	}
}
