/*
 * Lets the user pick a date, then draws a random "lucky" day from that date up to the 30th of its
 * month and shows it with the month name and year. Confirming the date dialog stores the date in
 * calendar, and updateDateFields copies it into formattedDate and the three day, month and year
 * fields. The draw button reads formattedDate back and then clears it, so each pick allows one
 * draw. The splash screen's interstitial, when it exists, is shown on creation and on each draw
 * press. A native ad is requested only when a connection is present, and it fills adContainer once
 * it loads.
 */
package com.taldevik.luckynonew;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Screen where the user picks a birth date and draws a lucky day between that day and the 30th of
 * the same month and year (the month's last day in February).
 */
public class NEW_LuckyDates extends AppCompatActivity {
    /**
     * Holds the picked date. It starts as the current date, which is also where the date dialog
     * first opens, and the February draw reads its month length from it.
     */
    Calendar calendar;

    Button dateButton;

    LinearLayout birthdayLayout;

    TextView resultText, dayText, monthText, yearText;

    /**
     * The last picked date as "dd/MM/yyyy", or null before any pick and after each draw. The draw
     * button does nothing while it is null.
     */
    String formattedDate;

    /**
     * Set in loadNativeAd and read later by the load listener, which fills the ad views from it.
     */
    private NativeAd nativeAd;
    private LinearLayout adUnitView;
    private LinearLayout adContainer;

    /**
     * Formats the calendar as "dd/MM/yyyy" and splits it back into numbers, so the fields show no
     * leading zeros. For example, 5 March 2001 gives "05/03/2001" and the fields show 5, 3 and
     * 2001. Locale.US keeps the digits ASCII so that Integer.parseInt can read them.
     */
    private void updateDateFields() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        formattedDate = sdf.format(calendar.getTime());
        String[] splits = formattedDate.split("/");
        int dd = Integer.parseInt(splits[0]);
        int mm = Integer.parseInt(splits[1]);
        int yy = Integer.parseInt(splits[2]);
        dayText.setText(dd + "");
        monthText.setText(mm + "");
        yearText.setText(yy + "");
    }

    /**
     * Returns true only when there is an active network that reports itself connected.
     * getActiveNetworkInfo returns null when no network is active, and that counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The container is made visible before the request so the ad can appear in it when onAdLoaded
     * runs. When offline, the container is hidden and no ad is requested.
     */
    private void loadNativeAd() {
        if (isNetworkAvailable()) {
            adContainer.setVisibility(View.VISIBLE);
            nativeAd = new NativeAd(getApplicationContext(), getString(R.string.fbnative));
            nativeAd.setAdListener(new NativeAdLoadListener());
            nativeAd.loadAd();
        } else {
            Log.e("nativeAdContainer", "GONE");
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_dates);

        // Shows the interstitial loaded by the splash screen, if that screen has created one.
        if (NEW_SplashScreen.interstitialAd != null) {
            NEW_SplashScreen.interstitialAd.show();
        }
        adContainer = (LinearLayout) findViewById(R.id.native_ad_containerdate);
        loadNativeAd();

        birthdayLayout = (LinearLayout) findViewById(R.id.birthday_new);
        dateButton = (Button) findViewById(R.id.btn_date_new);
        resultText = (TextView) findViewById(R.id.textdate_new);
        dayText = (TextView) findViewById(R.id.date_new);
        monthText = (TextView) findViewById(R.id.month_new);
        yearText = (TextView) findViewById(R.id.year_new);

        calendar = Calendar.getInstance();
        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NEW_SplashScreen.interstitialAd != null) {
                    NEW_SplashScreen.interstitialAd.show();
                }
                // Null when no date has been picked since the last draw, so a press before
                // picking, or a second press, leaves the result as it was.
                if (formattedDate != null) {
                    resultText.setVisibility(View.VISIBLE);
                    String[] splits = formattedDate.split("/");
                    int dd = Integer.parseInt(splits[0]);
                    int mm = Integer.parseInt(splits[1]);
                    int yy = Integer.parseInt(splits[2]);
                    // the lucky day is drawn between the picked day and the 30th (in February its last day)
                    if (dd > 30) dd = 30;

                    Log.e("mdcfsdvc", "--" + mm);
                    // nextInt(n) returns 0 to n-1, so adding dd gives a day from dd to 30
                    // inclusive. For example, day 12 gives nextInt(19)+12, which is 12 to 30. A
                    // 31st has been clamped to 30 and always yields 30.
                    if (mm == 1) {
                        Random rand = new Random();
                        int randomNum = rand.nextInt((30 - dd) + 1) + dd;
                        resultText.setText(randomNum + "  January  " + yy);
                    }

                    if (mm == 2) {
                        Random rand = new Random();
                        // calendar still holds the picked date, so getActualMaximum gives the
                        // length of that February, 28 or 29. For example, 20 February 2024 draws
                        // nextInt(10)+20, which is 20 to 29.
                        int randomNum = rand.nextInt((calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - dd) + 1) + dd;
                        resultText.setText(randomNum + "  February  " + yy);
                    }
                    if (mm == 3) {
                        Random rand = new Random();
                        int randomNum = rand.nextInt((30 - dd) + 1) + dd;
                        resultText.setText(randomNum + "  March  " + yy);
                    }
                    if (mm == 4) {
                        Random rand = new Random();
                        int randomNum = rand.nextInt((30 - dd) + 1) + dd;
                        resultText.setText(randomNum + "  April  " + yy);
                    }
                    if (mm == 5) {
                        Random rand = new Random();
                        int randomNum = rand.nextInt((30 - dd) + 1) + dd;
                        resultText.setText(randomNum + "  May  " + yy);
                    }
                    if (mm == 6) {
                        Random rand = new Random();
                        int randomNum = rand.nextInt((30 - dd) + 1) + dd;
                        resultText.setText(randomNum + "  June  " + yy);
                    }
                    if (mm == 7) {
                        Random rand = new Random();
                        int randomNum = rand.nextInt((30 - dd) + 1) + dd;
                        resultText.setText(randomNum + "  July  " + yy);
                    }
                    if (mm == 8) {
                        Random rand = new Random();
                        int randomNum = rand.nextInt((30 - dd) + 1) + dd;
                        resultText.setText(randomNum + "  August  " + yy);
                    }
                    if (mm == 9) {
                        Random rand = new Random();
                        int randomNum = rand.nextInt((30 - dd) + 1) + dd;
                        resultText.setText(randomNum + "  September  " + yy);
                    }
                    if (mm == 10) {
                        Random rand = new Random();
                        int randomNum = rand.nextInt((30 - dd) + 1) + dd;
                        resultText.setText(randomNum + "  October  " + yy);
                    }
                    if (mm == 11) {
                        Random rand = new Random();
                        int randomNum = rand.nextInt((30 - dd) + 1) + dd;
                        resultText.setText(randomNum + "  November  " + yy);
                    }
                    if (mm == 12) {
                        Random rand = new Random();
                        int randomNum = rand.nextInt((30 - dd) + 1) + dd;
                        resultText.setText(randomNum + "  December  " + yy);
                    }

                    // Clearing this means the user must pick a date again before the next draw.
                    formattedDate = null;
                }
            }
        });
        // Called when the dialog is confirmed. monthOfYear is zero-based like Calendar.MONTH, so
        // it can be set directly.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateDateFields();
            }
        };

        birthdayLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Opens the dialog at the date currently in calendar: today at first, then the
                // last picked date.
                DatePickerDialog dateDialog = new DatePickerDialog(NEW_LuckyDates.this, date,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                dateDialog.show();

            }
        });
    }

    /**
     * An inner class, so it can reach the activity's nativeAd and adContainer fields.
     */
    class NativeAdLoadListener implements AdListener {

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Inflated with the container as parent, only for its layout parameters, without
            // attaching; the next line then adds it explicitly.
            adUnitView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.new_ad_unit, adContainer, false);
            adContainer.addView(adUnitView);
            TextView nativeAdTitle = (TextView) adUnitView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) adUnitView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = (TextView) adUnitView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = (TextView) adUnitView.findViewById(R.id.native_ad_body);
            Button nativeAdCallToAction = (Button) adUnitView.findViewById(R.id.native_ad_call_to_action);

            // Setting the Text
            nativeAdTitle.setText(nativeAd.getAdTitle());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            nativeAdBody.setText(nativeAd.getAdBody());
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            nativeAdMedia.setNativeAd(nativeAd);

            // Add the AdChoices icon
            LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
            // ad_choices_container is looked up in the whole activity view tree after the ad unit
            // has been added, so it can be found even if it lives inside that unit.
            AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
            adChoicesContainer.addView(adChoicesView);
            Log.e("native_ad_container", "native_ad_container");
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Only the title and the call-to-action button are registered as clickable, and
            // adContainer is the view the SDK tracks for this ad.
            nativeAd.registerViewForInteraction(adContainer, clickableViews);
            Log.e("native_ad_container", "native_ad_container");
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }
}
