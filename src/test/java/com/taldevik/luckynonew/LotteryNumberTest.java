/*
 * Builds the lottery screen and checks that its button shows a four-digit number, 1000 to 9999
 * inclusive. parseInt fails the test on any non-numeric text.
 */
package com.taldevik.luckynonew;

import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LotteryNumberTest {

    @Test
    public void showsFourDigitNumber() {
        NEW_LotteryNumber screen = Robolectric.buildActivity(NEW_LotteryNumber.class).setup().get();
        int number = Integer.parseInt(((Button) screen.findViewById(R.id.number_lottery_new)).getText().toString());
        assertTrue(number >= 1000 && number <= 9999);
    }
}
