/* Stand-in for the Heytap mobile ad SDK's banner, which can't be had here: its view shows the listed banner's title. */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.MobAdManager;

public class BannerAd {

	private final String posId;
	private final TextView view;
	private boolean destroyed;

	public BannerAd(Activity activity, String posId) {
		this.posId = posId;
		view = new TextView(activity);
		view.setBackgroundColor(Color.DKGRAY);
		view.setTextColor(Color.WHITE);
	}

	public View getAdView() {
		return view;
	}

	public void loadAd() {
		MobAdManager.post(new Runnable() {
			public void run() {
				if (!destroyed) {
					view.setText(MobAdManager.get(posId, "title"));
				}
			}
		});
	}

	public void destroyAd() {
		destroyed = true;
	}
}
