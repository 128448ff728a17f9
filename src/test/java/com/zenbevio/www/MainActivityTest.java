/*
 * Robolectric tests that run MainActivity against the stub ad SDK, giving each test its own ad
 * list in a temporary properties file named by the mobad.ads property. After each ad action the
 * main looper is idled so the stubs' posted answers run, then the content view's children, the
 * latest dialog, the Unity log and the latest toast are checked.
 */
package com.zenbevio.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Keys are placement id, dot, field; the stub counts a placement without a title as unfilled,
	 * so tests drop a placement's lines with a regex to get a no-fill.
	 */
	private static final String ADS = "native1.title=T1\nnative1.desc=D1\nnative1.button=B1\nnative1.type=3\nnative1.img=stubs/ad.png\n"
			+ "native2.title=T2\nnative2.type=3\nnative2.img=stubs/ad.png\nvideo.title=V\nvideo.scene=1\nbanner.title=Banner\n";

	private ViewGroup content;

	/** Starts MainActivity on the given ad list, with the static state of an earlier test cleared. */
	private void start(String ads) throws Exception {
		File file = File.createTempFile("ads", ".properties");
		Files.writeString(file.toPath(), ads);
		System.setProperty("mobad.ads", file.getPath());
		// Cleared by reflection so native ad data left from an earlier test is not carried into
		// this one.
		Field data = Native640X320Activity.class.getDeclaredField("mINativeAdData");
		data.setAccessible(true);
		data.set(null, null);
		// Reset because closeButtonScaledByCloseSize sets it to 1.
		Constants.nStatus = 0;
		// Child 0 of android.R.id.content is the game's view; views added with addContentView
		// follow it.
		content = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
		// Lets the banner's posted load run so its view holds the title.
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The game's view, then the banners shown. */
	private void assertBanner(int count) {
		assertEquals(1 + count, content.getChildCount());
		if (count > 0) {
			assertEquals("Banner", ((TextView) content.getChildAt(1)).getText().toString());
		}
	}

	private static Dialog openAd() {
		Native640X320Activity.openAd();
		idle();
		// Null when no dialog was shown, which the no-fill test relies on.
		return ShadowDialog.getLatestDialog();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsBanner() throws Exception {
		start(ADS);
		assertBanner(1);
	}

	@Test
	public void nativeAdDialogTakesTheBannerPlaceUntilClosed() throws Exception {
		start(ADS);
		Dialog dialog = openAd();
		assertTrue(dialog.isShowing());
		assertEquals("T1", text(dialog, R.id.title_tv));
		assertEquals("D1", text(dialog, R.id.desc_tv));
		assertEquals("B1", text(dialog, R.id.click_bn));
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.img_iv).getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.video_container).getVisibility());
		// While the native dialog shows, the banner is gone from the content view; closing the
		// dialog brings it back.
		assertBanner(0);
		dialog.findViewById(R.id.close_iv).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertBanner(1);
	}

	@Test
	public void nativeAdFallsBackToSecondPlacement() throws Exception {
		// Every native1 line is removed, so native1 fails and the title comes from native2.
		start(ADS.replaceAll("native1\\.[^\n]*\n", ""));
		assertEquals("T2", text(openAd(), R.id.title_tv));
	}

	@Test
	public void noNativeFillShowsNoDialogAndKeepsBanner() throws Exception {
		// Both native placements fail, so no dialog appears and the banner stays.
		start(ADS.replaceAll("native\\d\\.[^\n]*\n", ""));
		assertNull(openAd());
		assertBanner(1);
	}

	@Test
	public void videoAdShowsVideoView() throws Exception {
		start(ADS.replace("native1.type=3", "native1.type=13"));
		Dialog dialog = openAd();
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.video_container).getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.img_iv).getVisibility());
	}

	@Test
	public void closeButtonScaledByCloseSize() throws Exception {
		start(ADS);
		Constants.nStatus = 1;
		Constants.closeSize = 20;
		Locale.setDefault(Locale.GERMANY);
		// Expects 1.54, that is 20 / 13 = 1.538... to two places, even under the German locale,
		// where decimals are written with a comma.
		assertEquals(1.54f, openAd().findViewById(R.id.close_iv).getScaleX(), 0f);
	}

	@Test
	public void adClickDismissesDialog() throws Exception {
		start(ADS);
		Dialog dialog = openAd();
		// The stub wires this button to the interaction listener's onClick synchronously, so no
		// idle is needed before checking.
		dialog.findViewById(R.id.click_bn).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void rewardVideoRewardsTheGame() throws Exception {
		start(ADS);
		RewardVideoActivity.showAd();
		idle();
		// The Unity stub logs each message as object, method and message joined by " / ", here
		// with an empty message.
		assertEquals("RewardNode / RewardSuccess / ", ShadowLog.getLogsForTag("Unity").get(0).msg);
		assertEquals("成功下发奖励", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rewardVideoWithoutFillRewardsNothing() throws Exception {
		// With no video lines the stub reports a failed load, so nothing reaches Unity and the
		// failure toast is shown.
		start(ADS.replaceAll("video\\.[^\n]*\n", ""));
		RewardVideoActivity.showAd();
		idle();
		assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
		assertEquals("广告加载失败,请稍后重试", ShadowToast.getTextOfLatestToast());
	}
}
