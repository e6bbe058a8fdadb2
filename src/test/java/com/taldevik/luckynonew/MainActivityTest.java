/*
 * Checks the name screen: the go button must reject blank input by setting an error and starting
 * nothing. A real name must open the category screen, and back must open the start screen. Each
 * test gets a freshly built activity, with the name field looked up once.
 */
package com.taldevik.luckynonew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private NEW_MainActivity screen;
    private EditText name;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(NEW_MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        name = screen.findViewById(R.id.et_new);
    }

    @Test
    public void blankOrSpacesOnlyNameIsRejected() {
        for (String blank : new String[] {"", "   "}) {
            name.setText(blank);
            // The error is cleared each round, so the second round's check sees the error set for
            // the spaces-only input, not one left over from the empty input.
            name.setError(null);
            screen.findViewById(R.id.go_new).performClick();
            // String.valueOf turns a missing error into "null", so the failure is a mismatch
            // rather than an exception; the expected text keeps its trailing space.
            assertEquals("Please Enter Valid Name ", String.valueOf(name.getError()));
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void realNameOpensCategoryScreen() {
        name.setText("Asha");
        screen.findViewById(R.id.go_new).performClick();
        assertNull(name.getError());
        assertEquals(NEW_CategoryScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensStartScreen() {
        screen.onBackPressed();
        assertEquals(NEW_StartScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
