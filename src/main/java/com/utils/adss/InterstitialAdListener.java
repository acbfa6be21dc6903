/*
 * Close callback for interstitials; Troll returns the implementer's class name.
 */
package com.utils.adss;

public interface InterstitialAdListener {
    public void onAdClosed();

    default String Troll() { return getClass().getName(); }
}
