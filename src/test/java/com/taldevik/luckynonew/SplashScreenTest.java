/*
 * Pins the splash delay to the millisecond: nothing is started after 2999 ms, the start screen is
 * started at 3000 ms, and the splash is then finishing.
 */
package com.taldevik.luckynonew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @After
    public void forgetSharedInterstitial() {
        // interstitialAd is static and outlives the activity, so it is cleared to keep one test's
        // ad from reaching the next.
        NEW_SplashScreen.interstitialAd = null;
    }

    @Test
    public void opensStartScreenAfterThreeSecondsAndFinishes() {
        // Only create() is run; that is enough for the delayed start to be posted.
        NEW_SplashScreen splash = Robolectric.buildActivity(NEW_SplashScreen.class).create().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(NEW_StartScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
