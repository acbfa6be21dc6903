package com.mobvista.cloud.core.c;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mobvista.cloud.core.IPlugingListener;

/**
 * Builds an AdMob banner and passes its events to an IPlugingListener, tagged with the campaign id
 * and unit id kept in campaignId and unitId.
 */
public final class a {
    String unitId;
    IPlugingListener listener;
    long campaignId;
    private AdView adView;

    /**
     * 加载google admob广告
     *
     * @param context   当前的activity
     * @param listener  广告回调
     * @param unitId    广告位id
     * @param campaignId 广告id
     * @return admob 广告
     */
    public final View a(final Activity context, final IPlugingListener listener, final String unitId, final long campaignId) {
        this.listener = listener;
        this.campaignId = campaignId;
        this.unitId = unitId;
        View view = null;
        try {
            // Checks for the ads classes first, so a host without them gets onAdFailToLoad and a
            // null view.
            Class.forName("com.google.android.gms.ads.AdView");
            Class.forName("com.google.android.gms.ads.AdListener");
            Class.forName("com.google.android.gms.ads.AdRequest");
            Class.forName("com.google.android.gms.ads.AdSize");
        } catch (ClassNotFoundException e) {
            if (listener != null) listener.onAdFailToLoad(this.campaignId, this.unitId);
            return view;
        }
        adView = new AdView(context);
        adView.setAdUnitId(unitId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new BannerListener(this));
        AdRequest mAdRequest = new AdRequest.Builder().build();
        adView.loadAd(mAdRequest);
        // The view is returned before loading finishes; results come later through BannerListener.
        view = adView;
        return view;
    }
}
