// Stand-in for the ad SDK's Ad type (com.google.ads); it reaches no ad network.
package com.google.ads;

/** Any ad that reports to an AdListener. */
public interface Ad {
}
