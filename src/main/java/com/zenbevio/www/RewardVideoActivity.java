/*
 * Loads and plays a rewarded video ad on request and reports the reward to the Unity game. Init
 * creates a single ad object whose listener drives the whole flow. showAd posts loadVideo to the
 * UI thread; a successful load picks a tip text from the reward scene and plays the ad at once;
 * onReward sends a message to the game and shows a toast. Load and playback failures only show a
 * retry toast.
 */
package com.zenbevio.www;

import android.widget.Toast;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.zenbevio.www.a.Logger;
import com.unity3d.player.UnityPlayer;

public class RewardVideoActivity {
	
	private static String TAG = "test RewardVideoActivity";//log打印
	
	private static String REWARD_SCENE_INSTALL_COMPLETE_TIPS = "应用安装完成可以";

    private static String REWARD_SCENE_PLAY_COMPLETE_TIPS = "视频播放完成可以";

    private static String REWARD_SCENE_LAUNCH_APP_TIPS = "应用安装完成点击打开可以";

    private static String REWARD_TOAST_TEXT = "完成任务、恭喜成功";
	
	/**
	 * Set from the reward scene on each successful load; a scene other than 1 to 3 keeps the
	 * previous text.
	 */
	private static String mRewardTips;
	
	private static RewardVideoAd mRewardVideoAd; //定义激励视频对象
	
	/**
	 * 初始化
	 */
	public static void Init() {
		// Must run before showAd, since loadVideo and playVideo use mRewardVideoAd without a null
		// check.
		initData();
	}
	
	/**
	 * 销毁
	 */
	private static void destroyVideo() {
		if (mRewardVideoAd != null) {
			mRewardVideoAd.destroyAd();
		}
	}

	/**
	 * 初始化广告对象
	 */
	private static void initData() {
		//初始化激励视频广告对象
		mRewardVideoAd = new RewardVideoAd(MainActivity.activity, Constants.videoID, new IRewardVideoAdListener() {
			
			@Override
			public void onAdSuccess() {
				Logger.info(TAG, "onAdSuccess");
				switch (mRewardVideoAd.getRewardScene()) {
                    case 1://视频播放完成
                        mRewardTips = REWARD_SCENE_PLAY_COMPLETE_TIPS;
                        break;
                    case 2://应用安装完成
                        mRewardTips = REWARD_SCENE_INSTALL_COMPLETE_TIPS;
                        break;
                    case 3://应用打开
                        mRewardTips = REWARD_SCENE_LAUNCH_APP_TIPS;
                        break;
                    default:
                        break;
                }
                //广告加载成功后播放广告
                playVideo();
			}
			
			@Override
			public void onReward(Object... objects) {
				Logger.info(TAG, "onReward");
				// The reward is delivered only through this callback; onVideoPlayComplete and
				// onVideoPlayClose just log.
				reward();
			}
			
			@Override
			public void onAdFailed(int code, String msg) {
				Logger.info(TAG, "onAdFailed:"+"code="+code+", msg:"+msg);
				// Both onAdFailed overloads and onVideoPlayError show this same toast and do not
				// retry, so a new attempt needs another showAd call.
				Toast.makeText(MainActivity.activity, "广告加载失败,请稍后重试", Toast.LENGTH_LONG).show();
			}
			
			@Override
			public void onVideoPlayStart() {
				Logger.info(TAG, "onVideoPlayStart");
			}
			
			@Override
			public void onVideoPlayError(String error) {
				Logger.info(TAG, "onVideoPlayError"+error);
				Toast.makeText(MainActivity.activity, "广告加载失败,请稍后重试", Toast.LENGTH_LONG).show();
			}
			
			@Override
			public void onVideoPlayComplete() {
				Logger.info(TAG, "onVideoPlayComplete");
			}
			
			@Override
			public void onAdFailed(String error) {
				Logger.info(TAG, "onAdFailed:"+error);
				Toast.makeText(MainActivity.activity, "广告加载失败,请稍后重试", Toast.LENGTH_LONG).show();
			}
			
			@Override
			public void onAdClick(long playTime) {
				Logger.info(TAG, "onAdClick 当前播放进度 = "+playTime + " 秒");
			}

            @Override
            public void onVideoPlayClose(long playTime) {
            	Logger.info(TAG, "onVideoPlayClose，当前播放进度 = "+playTime + " 秒");
            }

            @Override
            public void onLandingPageOpen() {
            	Logger.info(TAG, "onLandingPageOpen");
            }

            @Override
            public void onLandingPageClose() {
            	Logger.info(TAG, "onLandingPageClose");
            }
		});
	}
	
    /**
     * 加载广告
     */
    private static void loadVideo() {
		// Each call starts a fresh load with a 3000 ms fetch timeout; playback starts in
		// onAdSuccess, not here.
		mRewardVideoAd.loadAd(new RewardVideoAdParams.Builder().setFetchTimeout(3000).build());
	}
    
    /**
     * 播放广告
     */
    private static void playVideo() {
		// 通过调用 RewardVideoAd#isReady 来检查广告是否准备就绪。
		if (mRewardVideoAd.isReady()) {
			// If the ad is not ready, nothing is shown and no error or toast is produced.
			mRewardVideoAd.showAd();
		}
	}
	
	/**
	 * 视频播放完成后，奖励奖励信息到游戏的对应节点
	 */
	public static void reward() {
		// Calls the RewardSuccess method on the Unity object named RewardNode with an empty
		// argument, so the game needs an object with that exact name.
		UnityPlayer.UnitySendMessage("RewardNode", "RewardSuccess", "");
		Toast.makeText(MainActivity.activity, "成功下发奖励", Toast.LENGTH_LONG).show();
	}
	
	/**
	 * 打开广告
	 */
	public static void showAd() {
		MainActivity.activity.runOnUiThread(new Runnable() {
			public void run() {
				// Loading is posted to the UI thread, so showAd itself can be called from a thread
				// other than the UI thread.
				loadVideo();
			}
		});
	}
}
