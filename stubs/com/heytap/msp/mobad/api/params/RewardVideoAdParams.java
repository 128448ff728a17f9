/* Stand-in for the Heytap mobile ad SDK's reward video request parameters, which can't be had here. */
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {

	public static class Builder {

		public Builder setFetchTimeout(long fetchTimeout) {
			return this;
		}

		public RewardVideoAdParams build() {
			return new RewardVideoAdParams();
		}
	}
}
