/*
 * Shows a menu of five image tiles, each of which starts its own screen when tapped, with two
 * banner ads and a possible full-screen ad on top. onCreate does all the work: it shows the
 * interstitial held by the splash screen, builds and loads both banners into their containers,
 * then attaches one click listener per tile. Nothing is kept between taps, and each tap builds a
 * fresh Intent.
 */
package com.taldevik.luckynonew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class NEW_CategoryScreen extends AppCompatActivity {

    /**
     * Tiles looked up in onCreate; each one is given a listener that starts one fixed activity.
     */
    ImageView numberCategory,lotteryCategory,colorCategory,datesCategory,horoscopeCategory;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_activity_category_screen);

        // The interstitial lives in a static field of the splash screen and is null when nothing
        // has been stored there, in which case this step is skipped. Because it sits in onCreate,
        // it runs again on every creation of this screen.
        if (NEW_SplashScreen.interstitialAd != null) {
            NEW_SplashScreen.interstitialAd.show();
        }

        numberCategory = (ImageView)findViewById(R.id.new_number);
        lotteryCategory = (ImageView)findViewById(R.id.lottery_new);
        colorCategory = (ImageView)findViewById(R.id.color_new);
        datesCategory = (ImageView)findViewById(R.id.dates_new);
        horoscopeCategory = (ImageView)findViewById(R.id.rasi_new);

        // Each banner gets its own AdView, built from the same placement string and the 320x50
        // size. It is added to its container and then starts loading on its own.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.fb_banner_category_one);
        adView = new AdView(NEW_CategoryScreen.this, getString(R.string.fb_banner), AdSize.BANNER_320_50);
        adContainer.addView(adView);
        adView.loadAd();

        LinearLayout adContainer1 = (LinearLayout) findViewById(R.id.fb_banner_category_two);
        // The field is reassigned here, so from now on it refers only to the second banner.
        adView = new AdView(NEW_CategoryScreen.this, getString(R.string.fb_banner), AdSize.BANNER_320_50);
        adContainer1.addView(adView);
        adView.loadAd();

        numberCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), NEW_LuckyNumber.class);
                startActivity(intent);
            }
        });

        lotteryCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), NEW_LotteryNumber.class);
                startActivity(intent);
            }
        });

        colorCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), NEW_LuckyColor.class);
                startActivity(intent);
            }
        });

        datesCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), NEW_LuckyDates.class);
                startActivity(intent);
            }
        });

        horoscopeCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), NEW_DailyHoroscopeActivity.class);
                startActivity(intent);
            }
        });
    }
}
