/*
 * Shows a random number from 1 to 100 on a button when the screen opens. Before that, it shows the
 * splash screen's interstitial if one exists. It requests a native ad only when a network is
 * connected, and that ad fills adContainer once it loads. The number is drawn again each time the
 * activity is created.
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

public class NEW_LuckyNumber extends AppCompatActivity {
    Button numberButton;
    private NativeAd nativeAd;
    private LinearLayout adUnitView;
    private LinearLayout adContainer;

    /**
     * Returns true only when there is an active network that is connected. A null active network
     * counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Makes the container visible and starts an asynchronous load when online, and hides the
     * container otherwise. The ad views are filled later, in NativeAdLoadListener.onAdLoaded.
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
    static int lastNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_lucky_number);

        if (NEW_SplashScreen.interstitialAd != null) {
            NEW_SplashScreen.interstitialAd.show();}

        numberButton = (Button) findViewById(R.id.ans_new);
        Random randomno = new Random();
        // nextInt(100) returns 0 to 99, so adding one gives 1 to 100. For example, 0 becomes 1 and
        // 99 becomes 100.
        int rand = randomno.nextInt(100);
        int n =rand+1;
        System.out.println(n);
        numberButton.setText(String.valueOf(n));
        // Must be looked up before loadNativeAd, which uses the container in both of its branches.
        adContainer = (LinearLayout) findViewById(R.id.native_ad_container_lucky);
        loadNativeAd();

    }
    /**
     * An inner class, so it can use nativeAd and adContainer once the SDK reports a load.
     */
    class NativeAdLoadListener implements AdListener {

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Inflated without attaching, only so the container supplies the layout parameters; it
            // is added on the next line.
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
            // The AdChoices icon goes into ad_choices_container, which is found through the
            // activity after the ad unit joins the view tree.
            AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
            adChoicesContainer.addView(adChoicesView);
            Log.e("native_ad_container", "native_ad_container");
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Only the title and the call-to-action button respond to clicks.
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
