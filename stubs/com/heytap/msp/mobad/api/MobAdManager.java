/* Stand-in for the Heytap mobile ad SDK, which can't be had here: init reads the ad list that the other stand-ins serve. */
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class MobAdManager {

	private static final MobAdManager instance = new MobAdManager();
	private static final Properties ads = new Properties();//广告列表

	public static MobAdManager getInstance() {
		return instance;
	}

	/**
	 * 读取系统属性 mobad.ads 指定的广告列表，默认 stubs/ads.properties
	 */
	public void init(Context context, String appId, InitParams params) {
		ads.clear();
		try (Reader in = new InputStreamReader(new FileInputStream(System.getProperty("mobad.ads", "stubs/ads.properties")), StandardCharsets.UTF_8)) {
			ads.load(in);
		} catch (IOException e) {
			Log.e("MobAdManager", "no ad list", e);
		}
	}

	/**
	 * 广告位的某项，没有时为 null；img 和 logo 给出 file:// 地址
	 */
	public static String get(String posId, String key) {
		String value = ads.getProperty(posId + "." + key);
		if (value != null && (key.equals("img") || key.equals("logo"))) {
			return "file://" + new File(value).getAbsolutePath();
		}
		return value;
	}

	public static int number(String posId, String key) {
		String value = get(posId, key);
		return value == null ? 0 : Integer.parseInt(value);
	}

	/**
	 * 列出的广告位都有标题
	 */
	public static boolean listed(String posId) {
		return get(posId, "title") != null;
	}

	/**
	 * 像真的 SDK 一样，稍后在主线程应答
	 */
	public static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
