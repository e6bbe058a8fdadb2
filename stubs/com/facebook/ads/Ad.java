/*
 * Stand-in for the ad network SDK (ads are not rebuilt): a plain placeholder that lets the app run.
 * See README.
 */
package com.facebook.ads;

public interface Ad {
}
