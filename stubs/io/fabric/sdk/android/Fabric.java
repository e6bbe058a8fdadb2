/*
 * Stand-in for the crash reporting SDK's starter (a service that is not rebuilt), written from the
 * start screen's call Fabric.with(context, new Crashlytics()). It starts nothing and reports
 * nothing. See README.
 */
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

/**
 * Ignores context and kits, unlike the real starter.
 */
public class Fabric {

    /** Starts crash reporting with the given kits; the stand-in has nothing to start. */
    public static void with(Context context, Crashlytics... kits) {
    }
}
