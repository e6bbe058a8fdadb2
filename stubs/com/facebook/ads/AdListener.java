/*
 * Stand-in for the ad network SDK (ads are not rebuilt): a plain placeholder that lets the app run.
 * See README.
 */
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
