/*
 * Stand-in for the ad network SDK (ads are not rebuilt): a plain placeholder that lets the app run.
 * See README.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
