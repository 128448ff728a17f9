/* Stand-in for the Heytap mobile ad SDK's native ad file, which can't be had here. */
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {

	String getUrl();
}
