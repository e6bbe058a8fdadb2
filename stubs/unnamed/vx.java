/*
 * Stand-in for the crash reporting SDK's starter (a service that is not rebuilt), written from the
 * start screen's call vx.a(context, new Crashlytics()). It keeps the kits it is given. See README.
 */
package unnamed;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class vx {

    static Crashlytics[] kits;

    /** Starts crash reporting with the given kits. */
    public static void a(Context context, Crashlytics... kits) {
        vx.kits = kits;
    }
}
