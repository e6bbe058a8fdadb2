/*
 * Checks the lucky number screen: its answer button must show a number from 1 to 100. With no
 * active network, its native ad container must end up hidden and empty.
 */
package com.taldevik.luckynonew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LuckyNumberTest {

    @Test
    public void showsNumberFromOneToHundred() {
        NEW_LuckyNumber screen = Robolectric.buildActivity(NEW_LuckyNumber.class).setup().get();
        int number = Integer.parseInt(((Button) screen.findViewById(R.id.ans_new)).getText().toString());
        assertTrue(number >= 1 && number <= 100);
    }

    @Test
    public void offlineHidesEmptyAdContainer() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Done before the build, so the offline state is already in place while the screen is
        // created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NEW_LuckyNumber screen = Robolectric.buildActivity(NEW_LuckyNumber.class).setup().get();
        // Idling runs anything posted during creation, such as an ad-load callback, so a late fill
        // of the container would show up in the checks below.
        shadowOf(getMainLooper()).idle();
        LinearLayout container = screen.findViewById(R.id.native_ad_container_lucky);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
