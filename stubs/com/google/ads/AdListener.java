// Stand-in for the ad SDK's AdListener (com.google.ads); it reaches no ad network.
package com.google.ads;

/** Callbacks of an ad's life; the app's screens implement them. */
public interface AdListener {
	void onDismissScreen(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onLeaveApplication(Ad ad);

	void onPresentScreen(Ad ad);

	void onReceiveAd(Ad ad);
}
