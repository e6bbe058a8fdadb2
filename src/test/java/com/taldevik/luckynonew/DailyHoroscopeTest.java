/*
 * Checks the horoscope screen: a date chosen in its dialog fills the day field, and the button
 * then writes a sign profile. With no date chosen, the button leaves the profile empty. A fresh
 * activity is built before each test, so the tests share no state.
 */
package com.taldevik.luckynonew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DailyHoroscopeTest {

    private NEW_DailyHoroscopeActivity screen;
    private TextView profile;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(NEW_DailyHoroscopeActivity.class).setup().get();
        profile = screen.findViewById(R.id.textdata_new);
    }

    @Test
    public void pickedDateThenButtonShowsSignProfile() {
        screen.findViewById(R.id.horoscope_new).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so 2 is March; only the day field, "12", is checked
        // afterwards.
        dialog.updateDate(1990, 2, 12);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs anything the dialog's callback posted before the day field is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("12", ((TextView) screen.findViewById(R.id.date_new)).getText().toString());

        screen.findViewById(R.id.btn_horoscope_new).performClick();
        String text = profile.getText().toString();
        // The text is passed as the failure message so a failing run prints it; no literal <b> tag
        // may remain in it.
        assertTrue(text, text.contains("Symbol:") && text.contains("Lucky Numbers:") && !text.contains("<b>"));
    }

    @Test
    public void tapBeforeAnyPickLeavesTextEmpty() {
        screen.findViewById(R.id.btn_horoscope_new).performClick();
        assertEquals("", profile.getText().toString());
    }
}
