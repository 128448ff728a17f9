/* Stand-in for the Heytap mobile ad SDK's native video listener, which can't be had here. */
package com.heytap.msp.mobad.api.listener;

public interface INativeAdvanceMediaListener {

	void onVideoPlayStart();

	void onVideoPlayError(int code, String msg);

	void onVideoPlayComplete();
}
