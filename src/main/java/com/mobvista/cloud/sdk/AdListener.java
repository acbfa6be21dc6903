/*
 * Unlike IPlugingListener, none of these callbacks carries a campaign or unit id.
 */
package com.mobvista.cloud.sdk;

/**
 * Callbacks of a MobvistaAd load and show.
 */
public interface AdListener {
    public void onAdLoaded();

    public void onAdFailToLoad();

    public void onAdShow();

    public void onAdClick();

    public void onAdClose();
}
