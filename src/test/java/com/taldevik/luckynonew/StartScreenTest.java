/*
 * Builds the start screen on the sample database before each test. It checks the four app lists,
 * their size after a database change, the start button, the menu items, push-notification logging,
 * back handling and the native ad. The setup idles the main looper so that posted work, including
 * the stub ad's load callback, has run before any test looks at the screen. nextStarted and
 * pushLog read Robolectric's recorded intents and log lines.
 */
package com.taldevik.luckynonew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private NEW_StartScreen screen;

    @Before
    public void openOnSampleDatabase() {
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, "stubs/sample-database.json");
        screen = Robolectric.buildActivity(NEW_StartScreen.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    private String nextStarted() {
        // If nothing was started, this throws NullPointerException, which fails the test.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsShowEachPathSortedByPositionAndTilesOpenTheirApp() {
        int[] lists = {R.id.recyclerViewtoptrending, R.id.recyclerViewtopfree, R.id.recyclerViewmore, R.id.recyclerViewnewrelease};
        // The fourth list's tiles use a different image id, so each list's click target sits at
        // the same index as its list id.
        int[] images = {R.id.imageView, R.id.imageView, R.id.imageView, R.id.imageViewad};
        // The expected names for each list, in display order; the check compares order, not just
        // membership.
        String[][] names = {
                {"Pocket Weather", "Quick Scan", "Star Notes"},
                {"Daily Quotes", "Step Count", "Color Pad"},
                {"Flash Light", "Word Find", "Tip Calc"},
                {"Photo Frame", "Sound Box", "Sky Map"}};
        for (int s = 0; s < lists.length; s++) {
            RecyclerView list = screen.findViewById(lists[s]);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                shown.add(((TextView) list.getChildAt(i).findViewById(R.id.ImageNameTextView)).getText().toString());
            }
            assertEquals(Arrays.asList(names[s]), shown);

            // Clicking the first tile must start a view of its app's store page: "Pocket Weather"
            // gives id com.example.pocketweather.
            list.getChildAt(0).findViewById(images[s]).performClick();
            Intent view = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.example." + names[s][0].toLowerCase().replace(" ", ""), view.getDataString());
        }
    }

    @Test
    public void listsKeepTheirAppsWhenTheDatabaseChanges() {
        // After the change signal, each list must still hold three items, the same count as before
        // it.
        FirebaseDatabase.getInstance().fileChanged();
        shadowOf(getMainLooper()).idle();
        for (int list : new int[] {R.id.recyclerViewtoptrending, R.id.recyclerViewtopfree, R.id.recyclerViewmore, R.id.recyclerViewnewrelease}) {
            assertEquals(3, ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount());
        }
    }

    @Test
    public void startButtonOpensNameScreen() {
        screen.findViewById(R.id.start_new).performClick();
        assertEquals(NEW_MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void menuRatesSharesAndShowsMoreApps() {
        // clickMenuItem passes the item to the activity's menu handling, so each click leaves one
        // intent to read next.
        shadowOf(screen).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.taldevik.luckynonew", rate.getDataString());

        shadowOf(screen).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share arrives wrapped in a chooser, and the send intent itself is the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("com.taldevik.luckynonew"));

        shadowOf(screen).clickMenuItem(R.id.more);
        Intent more = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    private List<String> pushLog() {
        List<String> messages = new ArrayList<>();
        // Only lines under the tag OneSignalExample are collected, so other logging cannot disturb
        // the comparison.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OneSignalExample")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void pushLogsNotificationIdAndCustomKeyWhenSent() throws Exception {
        OSNotification withKey = new OSNotification();
        withKey.payload.notificationID = "n-1";
        withKey.payload.additionalData = new JSONObject().put("customkey", "lucky");
        // This notification carries an id and additional data with customkey, and both lines are
        // expected in that order.
        OneSignal.receiveNotification(withKey);
        assertEquals(Arrays.asList("NotificationID received: n-1", "customkey set with value: lucky"), pushLog());

        // ShadowLog keeps earlier lines, so it is cleared first; otherwise the list would still
        // hold the first two messages.
        ShadowLog.clear();
        OSNotification plain = new OSNotification();
        plain.payload.notificationID = "n-2";
        // With no additional data, only the id line is expected.
        OneSignal.receiveNotification(plain);
        assertEquals(Arrays.asList("NotificationID received: n-2"), pushLog());
    }

    @Test
    public void backOpensExitScreenAndFinishes() {
        screen.onBackPressed();
        assertEquals(NEW_ExitActivity.class.getName(), nextStarted());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nativeAdFillsItsContainerOnline() {
        LinearLayout container = screen.findViewById(R.id.native_ad_containerstart);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        // "Sample ad" is the fixed title the stub NativeAd returns, so this shows the ad view was
        // filled from the loaded ad.
        assertEquals("Sample ad", ((TextView) container.getChildAt(0).findViewById(R.id.native_ad_title)).getText().toString());
    }
}
