/*
 * Shows the splash layout for three seconds, then opens the start screen and finishes itself.
 * Meanwhile it loads an interstitial ad that the other screens reach through the public static
 * field and show.
 */
package com.taldevik.luckynonew;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class NEW_SplashScreen extends AppCompatActivity {
    /**
     * The wait in milliseconds before switching to the start screen.
     */
    private static int splashDelayMs = 3000;
    /**
     * Shared with the other screens. It stays null until this screen's onCreate runs, which is why
     * the other screens check it before showing.
     */
    public static InterstitialAd interstitialAd;
    private final Handler handler = new Handler();

    private void loadInterstitialAd(){
        interstitialAd = new InterstitialAd(this,getString(R.string.fb_interstitial));
        interstitialAd.loadAd();
        // The listener is attached right after loadAd is called, and it stays on the shared ad for
        // every later show.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                    // After each dismissal a new ad is loaded, so a later show on another screen
                    // has one ready.
                    interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("errror",":"+adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_splash_screen);
        loadInterstitialAd();
        // The Handler was created with the activity on the main thread, so run executes there
        // after the delay.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                Intent intent = new Intent(NEW_SplashScreen.this, NEW_StartScreen.class);
                startActivity(intent);
                finish();
            }
        }, splashDelayMs);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the delay ends, as with back, cancels the move to the start screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
