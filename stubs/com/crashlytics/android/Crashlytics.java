/*
 * Stand-in for the crash reporting SDK (a service that is not rebuilt): the kit that
 * io.fabric.sdk.android.Fabric starts. It reports nothing. See README.
 */
package com.crashlytics.android;

public class Crashlytics {
}
