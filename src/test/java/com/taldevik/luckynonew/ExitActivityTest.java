/*
 * Builds the exit screen on the sample database and checks three things: its app grid, the grid's
 * size after a database change, and its two-step back handling. The setup idles the main looper
 * once. That way, work posted while the screen was built has run before any test reads the grid.
 */
package com.taldevik.luckynonew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    private NEW_ExitActivity screen;

    @Before
    public void openOnSampleDatabase() {
        // Set before the activity is built, because setup() runs the screen's creation.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, "stubs/sample-database.json");
        screen = Robolectric.buildActivity(NEW_ExitActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void gridHoldsAllAppsAndTileOpensItsApp() {
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        // A TreeSet sorts the names and drops repeats, so this checks which apps appear, not their
        // order. A duplicated row would still pass here; the change test catches that by counting
        // items.
        TreeSet<String> shown = new TreeSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown.add(((TextView) grid.getChildAt(i).findViewById(R.id.ImageNameTextView)).getText().toString());
        }
        List<String> all = Arrays.asList("Color Pad", "Daily Quotes", "Flash Light", "Photo Frame", "Pocket Weather", "Quick Scan",
                "Sky Map", "Sound Box", "Star Notes", "Step Count", "Tip Calc", "Word Find");
        assertEquals(all, Arrays.asList(shown.toArray()));

        TextView name = grid.getChildAt(0).findViewById(R.id.ImageNameTextView);
        grid.getChildAt(0).findViewById(R.id.imageView).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The expected link is derived from the shown name: "Color Pad" is lowercased and loses
        // its spaces to "colorpad", giving details?id=com.example.colorpad.
        assertEquals("https://play.google.com/store/apps/details?id=com.example." + name.getText().toString().toLowerCase().replace(" ", ""), view.getDataString());
    }

    @Test
    public void gridKeepsEachAppOnceWhenTheDatabaseChanges() {
        // After the change signal the item count must stay 12, the number of names listed above,
        // so the grid may not hold a second copy of any app.
        FirebaseDatabase.getInstance().fileChanged();
        shadowOf(getMainLooper()).idle();
        assertEquals(12, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void firstBackShowsExitDialogAndLaterBackOpensStartScreen() {
        // The first back press must show a dialog instead of leaving. Choosing its "No" view must
        // open the developer page and close the dialog.
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvNo).performClick();
        Intent developer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertTrue(developer.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        assertTrue(!dialog.isShowing());

        // With the dialog closed, a second back press must start the start screen.
        screen.onBackPressed();
        assertEquals(NEW_StartScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
