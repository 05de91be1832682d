// Stand-in for the smart-wall ad SDK, which no registry serves. No ad network is reachable, so no
// ad is ever cached: callSmartWallAd reports that none is available and showCachedAd throws.
package com.qhxepubqob.pqdfatazwb111773;

import android.app.Activity;

public class MA {

	private final AdListener listener;

	public MA(Activity activity, AdListener listener, boolean caching) {
		this.listener = listener;
	}

	public void callSmartWallAd() {
		listener.noAdAvailableListener();
	}

	public void showCachedAd(Activity activity, AdListener.AdType adType) throws Exception {
		throw new Exception("No " + adType + " ad cached");
	}
}
