// Stand-in for the ad SDK's InterstitialAd (com.google.ads); it reaches no ad network.
package com.google.ads;

import android.app.Activity;

/**
 * A full-screen ad. Without an ad network no ad ever loads, so the listener is never told of one
 * and show has nothing to show.
 */
public class InterstitialAd implements Ad {
	/**
	 * Both arguments are ignored, unlike in the SDK.
	 */
	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void show() {
	}
}
