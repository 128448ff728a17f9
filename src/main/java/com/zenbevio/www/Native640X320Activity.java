/*
 * Shows a native image-or-video ad inside a non-cancelable AlertDialog, using static state that
 * every method shares. Init must run first: initView builds the dialog and its container, then
 * initData creates two ad slots that share one load listener and starts loading slot 0. openAd
 * reloads slot 0 on the UI thread and at once shows whatever ad data is stored at that moment,
 * because the listener only stores the first returned ad and never displays it. Load, interaction
 * and video errors all go through fail, which falls back once from slot 0 to slot 1 and otherwise
 * closes the dialog and reopens the banner.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zenbevio.www.a.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Native640X320Activity extends Activity {

	public static String TAG = "test "+ Native640X320Activity.class.getSimpleName()+"：";//log打印
	
	/**
	 * Holds the latest ad delivered by either slot. Each successful load overwrites it and nothing
	 * clears it, so showAd can display an ad from an earlier load.
	 */
	private static INativeAdvanceData mINativeAdData;//定义信息流对象
	private static RelativeLayout nativeAdContainer;//定义控件
	
	private static AQuery mAQuery;//定义Aquery
	
	private static View view;//定义AlertDialog的界面
	private static AlertDialog dialog;//定义AlertDialog
	
	/**
	 * Index of the slot last passed to loadAd. fail reads it to choose between retrying with slot
	 * 1 and giving up.
	 */
	private static int idNum=0;
	private static NativeAdvanceAd mNativeAd0;
	private static NativeAdvanceAd mNativeAd1;
	/**
	 * 初始化
	 */
	public static void Init() {
		// initView must come before initData, because the loadAd call at the end of initData hides
		// nativeAdContainer, which initView assigns.
		initView();
		initData();
	}

	/**
	 * 销毁
	 */
	private static void destroyNative() {
		// Each slot is null-checked because destroying before initData has created the slots must
		// not throw.
		if (mNativeAd0 != null) {
			mNativeAd0.destroyAd();
		}
		if (mNativeAd1 != null) {
			mNativeAd1.destroyAd();
		}
	}
	
	private static void initData() {
		//初始化图片加载器
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(MainActivity.activity));
		//初始化Aquery
		mAQuery = new AQuery(MainActivity.activity);
		
		//初始化信息流广告对象
		mNativeAd0 = new NativeAdvanceAd(MainActivity.activity, Constants.nativeID_1, nativeListener);
		// Both slots share nativeListener, so its callbacks cannot tell which slot answered; idNum
		// records which slot was requested last.
		mNativeAd1 = new NativeAdvanceAd(MainActivity.activity, Constants.nativeID_2, nativeListener);

		//加载广告数据
		loadAd(0);
	}
	//初始化
	private static void initView() {
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.activity);
		view = View.inflate(MainActivity.activity, R.layout.activity_native_advance_text_img_640_320, null);//需要显示的广告的布局
		// The dialog is created once and reused for every show. With setCancelable(false), back
		// presses and outside taps do not dismiss it, so it closes only through hideNative.
		dialog = builder.create();
		dialog.setView(view);
		dialog.setCancelable(false);
		nativeAdContainer = view.findViewById(R.id.native_advance_text_img_640_320);//定义透明的container，用于包含广告，设置没有广告就隐藏
	}

	//加载广告
	private static void loadAd(int id) {
		// Record the slot before loading, so a failure callback for this request falls back from
		// the right slot.
		idNum=id;
		Logger.debug(TAG,"load"+idNum);
		// The container stays hidden until showAd finds valid data; an id other than 0 or 1 only
		// hides it and loads nothing.
		nativeAdContainer.setVisibility(View.GONE);//加载广告时隐藏
		//加载广告
		switch (idNum) {
		case 0:
			if (null != mNativeAd0) {
				mNativeAd0.loadAd();
			}
			break;
		case 1:
			if (null != mNativeAd1) {
				mNativeAd1.loadAd();
			}
			break;
		default:
			break;
		}
	}
	/**
	 * 打开广告
	 */
	public static void openAd() {
		MainActivity.activity.runOnUiThread(new Runnable() {
			public void run() {
				// Always restarts from slot 0. showAd runs right after loadAd returns and uses
				// data stored by an earlier successful load, if there is any.
				loadAd(0);
				showAd();
			}
		});
	}
	/**
	 * 广告加载 回调监听
	 */
	private static INativeAdvanceLoadListener nativeListener = new INativeAdvanceLoadListener() {
		@Override
		public void onAdFailed(int code,String msg) {//未加载到广告时,加载下一个广告id
			Logger.info(TAG, "onAdFailed"+":code="+code+", msg:"+msg);
			fail(); //广告加载失败处理
		}

		@Override
		public void onAdSuccess(List<INativeAdvanceData> list) {//广告加载成功
			if (null != list && list.size() > 0) {//判断广告是否加载成功
				// Only the first ad in the list is kept; a null or empty list leaves the previous
				// data in place.
				mINativeAdData = list.get(0);
				Logger.info(TAG, "onAdSuccess"+mINativeAdData);
			}
		}
	};
	/**
	 * 广告加载失败处理
	 */
	public static void fail() {
		// A failure on slot 0 tries slot 1 once and shows whatever is stored; a failure on slot 1
		// closes the dialog, so the chain cannot loop. Example: slot 0 fails, idNum becomes 1, and
		// if showAd then finds no valid data, fail runs again and hides.
		if(idNum==0) {
			loadAd(1);
			showAd();
		}else {
			hideNative();
		}
	}
	/**
	 * 展示广告
	 */
	private static void showAd() {
		// Missing or invalid data is handled like a load error and enters the same fallback path
		// through fail.
		if(null != mINativeAdData && mINativeAdData.isAdValid()){//判断广告是否有效
			Logger.info(TAG, "SHOW" + mINativeAdData.getCreativeType());
			showNative();//显示广告
			// The image view is made visible first; a video creative later swaps it for the media
			// view.
			if (null != mINativeAdData.getImgFiles() && mINativeAdData.getImgFiles().size() > 0) {//判断是否有图片数据
				view.findViewById(R.id.img_iv).setVisibility(View.VISIBLE);
				view.findViewById(R.id.video_container).setVisibility(View.GONE);
				showImage(mINativeAdData.getImgFiles().get(0).getUrl(), view.findViewById(R.id.img_iv));//显示图片
			}
			if(null != mINativeAdData.getLogoFile()){//判断是否有Logo数据
				showImage(mINativeAdData.getLogoFile().getUrl(), view.findViewById(R.id.logo_iv));//显示Logo
			}
			// A null title or description becomes an empty string, so text left over from an
			// earlier ad is replaced.
			mAQuery.id(view.findViewById(R.id.title_tv)).text(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");//标题显示
			mAQuery.id(view.findViewById(R.id.desc_tv)).text(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");//副标题显示
			//关闭按钮显示
			mAQuery.id(view.findViewById(R.id.close_iv)).clicked(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Logger.info(TAG, "onClose");
					hideNative();
				}
			});
			//根据自定义的尺寸
			if(Constants.nStatus!=0) {
				//缩放倍数
				float zoom=Constants.closeSize/13.0f;
				//保留两位小数
				DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
				//缩放倍数转换为字符串
				String result=decimalFormat.format(zoom);
				//再转为float类型
				float zoom2 = Float.parseFloat(result);
				// The scale is closeSize divided by 13, rounded to two decimals. Locale.ROOT keeps
				// '.' as the separator so Float.parseFloat accepts the string. Example: closeSize
				// 20 gives 1.538…, formatted as "1.54" and parsed to 1.54.
				Logger.debug(TAG,"closesize,"+zoom+","+result+","+zoom2);
				//缩放icon
				view.findViewById(R.id.close_iv).setScaleX(zoom2);
				view.findViewById(R.id.close_iv).setScaleY(zoom2);
			}
			mAQuery.id(view.findViewById(R.id.click_bn)).text(mINativeAdData.getClickBnText() != null ? mINativeAdData.getClickBnText() : "");//按钮显示
			// A click on the ad closes the dialog. An interaction error goes through fail, which
			// may load and show slot 1.
			mINativeAdData.setInteractListener(new INativeAdvanceInteractListener() {
				@Override
				public void onShow() {
					Logger.info(TAG, "onShow");
				}
				
				@Override
				public void onClick() {
					Logger.info(TAG, "onClick");
					hideNative();
				}
				
				@Override
				public void onError(int code, String msg) {
					Logger.info(TAG, "onError"+code+","+msg);
					fail();
				}
			});
			//绑定view
			NativeAdvanceContainer container = view.findViewById(R.id.native_ad_container);
			// These views are registered as the ad's clickable areas; the close button is not
			// among them, so it keeps its own hide handler.
			List<View> clickViewList = new ArrayList<>();
			clickViewList.add(view.findViewById(R.id.click_bn));
			clickViewList.add(view.findViewById(R.id.img_iv));
			clickViewList.add(view.findViewById(R.id.logo_iv));
			clickViewList.add(view.findViewById(R.id.video_container));
			clickViewList.add(view.findViewById(R.id.native_ad));
			mINativeAdData.bindToView(MainActivity.activity, container, clickViewList);

			// 绑定mediaview，进行视频播放
			MediaView mediaView = view.findViewById(R.id.video_container);
			
			//根据广告的类型，进行信息流广告的显示设置，有视频（类型13），就显示视频，没有视频，就显示图片
			if (mINativeAdData.getCreativeType() == 13) {
				// A video creative hides the image and plays in the media view, and a playback
				// error goes into the same fallback as a load failure.
				view.findViewById(R.id.img_iv).setVisibility(View.GONE);
				view.findViewById(R.id.video_container).setVisibility(View.VISIBLE);
				mINativeAdData.bindMediaView(MainActivity.activity, mediaView, new INativeAdvanceMediaListener() {
					
					@Override
					public void onVideoPlayStart() {
						Logger.info(TAG, "onVideoPlayStartReport");
					}
					
					@Override
					public void onVideoPlayError(int code, String msg) {
						Logger.info(TAG, "onVideoPlayError :"+"code = "+code+",msg = "+msg);
						fail();
					}
					
					@Override
					public void onVideoPlayComplete() {
						Logger.info(TAG, "onVideoPlayComplete");
					}
				});
			}
		}else {
			fail();//没有广告就调用失败方法
		}
	}
	
	/**
	 * 通过图片加载器展示图片
	 * @param url
	 * @param imageView
	 */
	private static void showImage(String url, ImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView);
	}

	/**
	 * 展示Native Express广告
	 */
	private static void showNative() {
		// Showing the ad also destroys the banner, and hideNative reopens it, so the two calls
		// undo each other.
		nativeAdContainer.setVisibility(View.VISIBLE);//显示广告容器
		dialog.show();
		MainActivity.activity.destroyBanner();//销毁横幅
	}
	/**
	 * 隐藏Native Express广告
	 */
	private static void hideNative() {
		nativeAdContainer.setVisibility(View.GONE);//隐藏广告容器
		dialog.dismiss();
		MainActivity.activity.openBanner(); //打开横幅
	}
}
