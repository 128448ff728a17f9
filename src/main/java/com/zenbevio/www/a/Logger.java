/*
 * Passes tag and message straight to Android's debug and info logs.
 */
package com.zenbevio.www.a;

import android.util.Log;

public class Logger {

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}
}
