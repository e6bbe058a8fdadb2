/*
 * Stand-in for the crash reporting SDK (a service that is not rebuilt): the kit that unnamed.vx starts.
 * It reports nothing. See README.
 */
package com.crashlytics.android;

public class Crashlytics {
}
