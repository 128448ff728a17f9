/* Stand-in for the Heytap mobile ad SDK's native ad load listener, which can't be had here. */
package com.heytap.msp.mobad.api.listener;

import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.List;

public interface INativeAdvanceLoadListener {

	void onAdFailed(int code, String msg);

	void onAdSuccess(List<INativeAdvanceData> list);
}
