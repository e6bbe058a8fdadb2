/*
 * Shows a random four-digit number on a button and, when the device is online, a native ad below
 * it. onCreate draws the number once per creation, then looks up the ad container before
 * loadNativeAd, which needs it to set visibility. The ad fills in later through the inner
 * listener, which inflates the shared ad layout into the container and registers its clickable
 * views.
 */
package com.taldevik.luckynonew;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NEW_LotteryNumber extends AppCompatActivity {

    private NativeAd nativeAd;
    private LinearLayout adUnitView;
    private LinearLayout nativeAdContainer;

    /**
     * Uses the application context's ConnectivityManager. It returns true only when an active
     * network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Online: shows the container and starts a load whose result arrives in
     * LotteryNativeAdListener. Offline: hides the container and requests no ad.
     */
    private void loadNativeAd() {
        if(isNetworkAvailable()){
            nativeAdContainer.setVisibility(View.VISIBLE);
            nativeAd = new NativeAd(getApplicationContext(),getString(R.string.fbnative));
            nativeAd.setAdListener(new LotteryNativeAdListener());
            nativeAd.loadAd();
        }else {
            Log.e("nativeAdContainer","GONE");
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    Button numberButton;
    static int lotteryNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_activity_lottety_number);

        numberButton = (Button)findViewById(R.id.number_lottery_new);

        // Random four-digit number
        Random rn = new Random();
        // nextInt(9000) returns 0 to 8999, so adding 1000 gives 1000 to 9999: 0 becomes 1000 and
        // 8999 becomes 9999.
        int rand1 = rn.nextInt(9000) + 1000;
        System.out.println(rand1);

        numberButton.setText(String.valueOf(rand1));

        // Must be assigned before loadNativeAd, which reads it in both of its branches.
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_containerlottery);

        loadNativeAd();
    }

    class LotteryNativeAdListener implements AdListener {
        /**
         * Load errors are ignored, and the container, already made visible, stays empty.
         */
        @Override
        public void onError(Ad ad, AdError adError) {
        }

        /**
         * Runs on a successful load. It inflates the ad unit into the container, copies the ad's
         * texts and image, adds the AdChoices view, then registers the clickable parts.
         */
        @Override
        public void onAdLoaded(Ad ad) {
            adUnitView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.new_ad_unit, nativeAdContainer, false);
            nativeAdContainer.addView(adUnitView);
            TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adUnitView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adUnitView.findViewById(R.id.native_ad_body);
            Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);
            // Setting the Text
            nativeAdTitle.setText(nativeAd.getAdTitle());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            nativeAdBody.setText(nativeAd.getAdBody());
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            // Download and setting the cover image.
            nativeAdMedia.setNativeAd(nativeAd);
            // Activity-wide lookup; the inflated unit is already attached at this point, so the
            // search also covers its views.
            LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(),nativeAd,true);
            adChoicesContainer.addView(adChoicesView);
            Log.e("native_ad_container","native_ad_container");
            // The title and the call-to-action button are the clickable parts, with the container
            // registered as the ad's view.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            nativeAd.registerViewForInteraction(nativeAdContainer,clickableViews);
            Log.e("native_ad_container","native_ad_container");
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }
}
