/* Stand-in for the Heytap mobile ad SDK's reward video listener, which can't be had here. */
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {

	void onAdSuccess();

	void onReward(Object... objects);

	void onAdFailed(int code, String msg);

	void onAdFailed(String error);

	void onVideoPlayStart();

	void onVideoPlayError(String error);

	void onVideoPlayComplete();

	void onAdClick(long playTime);

	void onVideoPlayClose(long playTime);

	void onLandingPageOpen();

	void onLandingPageClose();
}
