/*
 * Checks the lucky colour screen: the button's label must be one of fifteen colour names, and its
 * background must be exactly that name's colour. The names and hex codes sit in one flat array
 * that is read two entries at a time.
 */
package com.taldevik.luckynonew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LuckyColorTest {

    @Test
    public void showsOneNamedColourInItsColour() {
        String[] named = {"Bright Pink", "#FF007F", "Red", "#FF0000", "Cyan", "#00FFFF", "Azure", "#007FFF",
                "Violet", "#7F00FF", "Dark Green", "#186A3B", "Orange", "#F43F0E", "Black", "#0F0F0F",
                "Purpal", "#C298F1", "Yellow", "#F7DC6F", "Green", "#36F54A", "Olive", "#808000",
                "Cream", "#FFFFCC", "Peach", "#FFCBA4", "Red Fox", "#C35817"};
        Map<String, Integer> colours = new HashMap<>();
        // Steps by two, since named[i] is a name and named[i + 1] its code; an odd-length array
        // would throw here.
        for (int i = 0; i < named.length; i += 2) {
            colours.put(named[i], Color.parseColor(named[i + 1]));
        }

        NEW_LuckyColor screen = Robolectric.buildActivity(NEW_LuckyColor.class).setup().get();
        Button button = screen.findViewById(R.id.lucky_color_new);
        String name = button.getText().toString();
        assertTrue(name, colours.containsKey(name));
        // The cast requires a ColorDrawable background; any other drawable fails with
        // ClassCastException rather than a mismatch.
        assertEquals((int) colours.get(name), ((ColorDrawable) button.getBackground()).getColor());
    }
}
