// Stand-in for the smart-wall ad SDK's listener, which no registry serves: only the callbacks
// that the activities implement.
package com.qhxepubqob.pqdfatazwb111773;

public interface AdListener {

	enum AdType { smartwall }

	void noAdAvailableListener();

	void onAdCached(AdType adType);

	void onAdError(String message);

	void onSDKIntegrationError(String message);

	void onSmartWallAdClosed();

	void onSmartWallAdShowing();
}
