// Stand-in for the AdMob client (Google Mobile Ads), which is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner that stays blank.
 */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers at once here; the real view loads asynchronously over the network.
     */
    public void loadAd(AdRequest request) {
        AdRequest.answer(AdRequest.online(getContext()), listener);
    }
}
