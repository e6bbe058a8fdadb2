/*
 * Stand-in for the ad network SDK (ads are not rebuilt): a plain placeholder that lets the app run.
 * See README.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/** A banner: a plain grey box of the banner's size once loaded. */
public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (adSize.widthDp * density), (int) (adSize.heightDp * density)));
    }

    /**
     * Only colours the box here; the real banner requests an ad over the network.
     */
    public void loadAd() {
        setBackgroundColor(Color.LTGRAY);
    }
}
