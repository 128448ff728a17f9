package com.zenbevio.www;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does Unity's part, as the game's scripts do (mvn -B test -Dtest=UnityExample).
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	@Test
	public void run() {
		// Prints the logs, including messages meant for the game, to the console.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(MainActivity.class).setup();
		// Each idle delivers the posted ad answers before the next step starts.
		shadowOf(Looper.getMainLooper()).idle();
		Native640X320Activity.openAd();
		shadowOf(Looper.getMainLooper()).idle();
		RewardVideoActivity.showAd();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
