/*
 * Stand-in for the ad network SDK (ads are not rebuilt): a plain placeholder that lets the app run.
 * See README.
 */
package com.facebook.ads;

public class AdSize {

    /**
     * This is the only size here; the real class offers several.
     */
    public static final AdSize BANNER_320_50 = new AdSize(320, 50);

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
