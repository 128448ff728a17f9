/* Stand-in for the Heytap mobile ad SDK's native ad interaction listener, which can't be had here. */
package com.heytap.msp.mobad.api.listener;

public interface INativeAdvanceInteractListener {

	void onShow();

	void onClick();

	void onError(int code, String msg);
}
