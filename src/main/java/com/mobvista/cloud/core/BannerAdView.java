package com.mobvista.cloud.core;

/**
 * A banner that a plugin loaded, as kept by com.mobvista.cloud.a.a.
 */
public interface BannerAdView {
}
