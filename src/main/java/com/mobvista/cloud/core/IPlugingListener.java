/*
 * BannerListener and InterstitialListener call these one per event and pass the ids unchanged, so
 * one listener can tell several ads apart.
 */
package com.mobvista.cloud.core;

/**
 * Ad events of a plugin, tagged with the campaign id and unit id that the ad was loaded with.
 */
public interface IPlugingListener {
    public void onAdLoaded(long campaignId, String unitId);

    public void onAdFailToLoad(long campaignId, String unitId);

    public void onAdShow(long campaignId, String unitId);

    public void onAdClick(long campaignId, String unitId);

    public void onAdClose(long campaignId, String unitId);
}
