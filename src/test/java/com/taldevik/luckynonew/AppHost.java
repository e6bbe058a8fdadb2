/*
 * Drives the app end to end under Robolectric with native graphics, so drawing the decor view
 * yields real pixels. Each step needs the one before it. The launch intent names the first
 * activity, and the main looper's clock is moved past the splash delay. The activity the splash
 * asked for is then built from its recorded intent. Only after that are the lists read and the
 * window drawn.
 */
package com.taldevik.luckynonew;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start: Robolectric plays the Android host. It launches the manifest's launcher activity on the
 * sample database, lets the splash pass, opens the screen that the splash starts, prints its four
 * lists and saves a picture of it to target/start-screen.png. Run: mvn -B test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, "stubs/sample-database.json");
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName on the component name turns the manifest's launcher entry into a class
        // Robolectric can build. setup() runs creation, and SplashScreenTest shows that the
        // delayed start is posted during creation.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Three seconds is exactly the splash delay that SplashScreenTest pins to the millisecond.
        // Any less leaves getNextStartedActivity null, and the next line then throws.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric only records the started intent and never launches it, so the next screen is
        // built here from that intent.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        for (int i = 0; i < 20; i++) { // the tiles' images load on Glide's own threads
            // Twenty rounds of idling and a 100 ms sleep give the image loads about two seconds;
            // each idle runs whatever they have posted back so far.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
        String[] sections = {"Top Trending", "Top Free", "More Apps", "New Release"};
        int[] lists = {R.id.recyclerViewtoptrending, R.id.recyclerViewtopfree, R.id.recyclerViewmore, R.id.recyclerViewnewrelease};
        for (int s = 0; s < lists.length; s++) {
            RecyclerView list = screen.findViewById(lists[s]);
            StringBuilder names = new StringBuilder(sections[s] + ":");
            // getChildCount counts only the rows currently laid out, so a list longer than the
            // screen would print only part of its names.
            for (int i = 0; i < list.getChildCount(); i++) {
                names.append(i == 0 ? " " : ", ").append(((TextView) list.getChildAt(i).findViewById(R.id.ImageNameTextView)).getText());
            }
            System.out.println(names);
        }
        View root = screen.getWindow().getDecorView();
        // Width and height come from the layout done by setup(); a zero size would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start-screen.png");
    }
}
