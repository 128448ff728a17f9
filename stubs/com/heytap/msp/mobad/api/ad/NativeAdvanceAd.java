/* Stand-in for the Heytap mobile ad SDK's native ad, which can't be had here: it serves its placement's ad from the ad list. */
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.Collections;
import java.util.List;

public class NativeAdvanceAd {

	private final String posId;
	private final INativeAdvanceLoadListener listener;
	private boolean destroyed;

	public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
		this.posId = posId;
		this.listener = listener;
	}

	public void loadAd() {
		MobAdManager.post(new Runnable() {
			public void run() {
				if (destroyed) {
					return;
				}
				if (MobAdManager.listed(posId)) {
					listener.onAdSuccess(Collections.<INativeAdvanceData>singletonList(new Data()));
				} else {
					listener.onAdFailed(-1, "no fill: " + posId);
				}
			}
		});
	}

	public void destroyAd() {
		destroyed = true;
	}

	private static INativeAdFile file(final String url) {
		return url == null ? null : new INativeAdFile() {
			public String getUrl() {
				return url;
			}
		};
	}

	private class Data implements INativeAdvanceData {

		private INativeAdvanceInteractListener interactListener;

		public boolean isAdValid() {
			return !destroyed;
		}

		public int getCreativeType() {
			return MobAdManager.number(posId, "type");
		}

		public List<INativeAdFile> getImgFiles() {
			INativeAdFile img = file(MobAdManager.get(posId, "img"));
			return img == null ? null : Collections.singletonList(img);
		}

		public INativeAdFile getLogoFile() {
			return file(MobAdManager.get(posId, "logo"));
		}

		public String getTitle() {
			return MobAdManager.get(posId, "title");
		}

		public String getDesc() {
			return MobAdManager.get(posId, "desc");
		}

		public String getClickBnText() {
			return MobAdManager.get(posId, "button");
		}

		public void setInteractListener(INativeAdvanceInteractListener listener) {
			interactListener = listener;
		}

		public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
			for (View view : clickViews) {
				view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						interactListener.onClick();
					}
				});
			}
			interactListener.onShow();
		}

		public void bindMediaView(Context context, MediaView mediaView, INativeAdvanceMediaListener listener) {
			// Reports start and completion at once, without playing anything, unlike the real SDK,
			// which reports these as its video plays.
			listener.onVideoPlayStart();
			listener.onVideoPlayComplete();
		}
	}
}
