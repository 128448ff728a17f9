package com.zenbevio.www;

/**
 * 广告参数，游戏可修改
 */
public class Constants {

	public static String appID = "app";//应用id
	public static String bannerID = "banner";//横幅广告位
	public static String nativeID_1 = "native1";//信息流广告位
	public static String nativeID_2 = "native2";//备用信息流广告位
	public static String videoID = "video";//激励视频广告位

	/**
	 * Any value but 0 scales the close button by closeSize; the test expects scale 1.54 for
	 * closeSize 20.
	 */
	public static int nStatus = 0;//0为布局自带的关闭按钮大小
	public static int closeSize = 13;//关闭按钮大小，13为默认
}
