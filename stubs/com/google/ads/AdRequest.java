// Stand-in for the ad SDK's AdRequest (com.google.ads); it reaches no ad network.
package com.google.ads;

/** A request for one ad; it carries no targeting. */
public class AdRequest {
	/** Why no ad was received. */
	public enum ErrorCode {
		/**
		 * The SDK also has other codes, such as NO_FILL.
		 */
		NETWORK_ERROR
	}
}
