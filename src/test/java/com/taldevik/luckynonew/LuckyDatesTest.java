/*
 * Exercises the lucky dates screen through its birthday dialog. pick() opens the dialog, sets a
 * date, confirms it and drains the main looper, after which the date fields and the draw button
 * are checked. The tests pin the range of the drawn day and show it stays fixed until a new pick.
 * They also check the empty state before any pick.
 */
package com.taldevik.luckynonew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LuckyDatesTest {

    private NEW_LuckyDates screen;
    private TextView result;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(NEW_LuckyDates.class).setup().get();
        result = screen.findViewById(R.id.textdate_new);
    }

    private void pick(int year, int month, int day) {
        screen.findViewById(R.id.birthday_new).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The month is zero-based, so a month of 2 with day 12 means the 12th of March; that is
        // why the month field shows "3".
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedDateFillsFieldsAndDrawsOneDayUntilPickedAgain() {
        pick(1990, 2, 12);
        assertEquals("12", text(R.id.date_new));
        assertEquals("3", text(R.id.month_new));
        assertEquals("1990", text(R.id.year_new));

        screen.findViewById(R.id.btn_date_new).performClick();
        assertEquals(View.VISIBLE, result.getVisibility());
        // The drawn text puts two spaces between day, month name and year.
        Matcher drawn = Pattern.compile("(\\d+)  March  1990").matcher(result.getText());
        assertTrue(result.getText().toString(), drawn.matches());
        int day = Integer.parseInt(drawn.group(1));
        // The drawn day lies between the picked day and the 30th: with the 12th picked, anything
        // from 12 to 30.
        assertTrue(day >= 12 && day <= 30);

        String first = result.getText().toString();
        screen.findViewById(R.id.btn_date_new).performClick();
        // A second tap must give the same text, so one pick yields one fixed draw.
        assertEquals(first, result.getText().toString());
    }

    @Test
    public void thirtyFirstDrawsThirtieth() {
        pick(1990, 2, 31);
        screen.findViewById(R.id.btn_date_new).performClick();
        // Picking the 31st leaves only the 30th, since the range ends there.
        assertEquals("30  March  1990", result.getText().toString());
    }

    @Test
    public void februaryDrawStaysInFebruary() {
        for (int i = 0; i < 10; i++) {
            // The 28th is the last day of February here, so the range holds one day; every one of
            // the ten fresh picks must draw it.
            pick(2023, 1, 28);
            screen.findViewById(R.id.btn_date_new).performClick();
            assertEquals("28  February  2023", result.getText().toString());
        }
    }

    @Test
    public void tapBeforeAnyPickShowsNothing() {
        screen.findViewById(R.id.btn_date_new).performClick();
        assertEquals(View.GONE, result.getVisibility());
        assertEquals("", result.getText().toString());
    }
}
