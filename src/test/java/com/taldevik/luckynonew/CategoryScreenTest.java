/*
 * Checks the category screen after a full setup: each banner container's first child must be the
 * stub AdView. Each of the five tiles, clicked in turn, must record a start of its own activity.
 * The tile ids and the expected classes are parallel arrays matched by index.
 */
package com.taldevik.luckynonew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {

    @Test
    public void bannersLoadAndTilesOpenTheirScreens() {
        NEW_CategoryScreen screen = Robolectric.buildActivity(NEW_CategoryScreen.class).setup().get();
        for (int banner : new int[] {R.id.fb_banner_category_one, R.id.fb_banner_category_two}) {
            assertTrue(((LinearLayout) screen.findViewById(banner)).getChildAt(0) instanceof AdView);
        }

        int[] tiles = {R.id.new_number, R.id.lottery_new, R.id.color_new, R.id.dates_new, R.id.rasi_new};
        Class<?>[] screens = {NEW_LuckyNumber.class, NEW_LotteryNumber.class, NEW_LuckyColor.class, NEW_LuckyDates.class, NEW_DailyHoroscopeActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            screen.findViewById(tiles[i]).performClick();
            // getNextStartedActivity also removes the intent from Robolectric's queue, so each
            // round sees only the start caused by its own tile.
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
