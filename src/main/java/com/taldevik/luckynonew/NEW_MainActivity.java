/*
 * A form that asks for a name. Pressing go with any non-blank text opens the category screen;
 * otherwise an error is set on the field. It shows the splash screen's interstitial on creation
 * when one exists, and loads a native ad into adContainer only when a network is connected.
 * Pressing back leads to the start screen explicitly, rather than only closing this screen.
 */
package com.taldevik.luckynonew;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class NEW_MainActivity extends AppCompatActivity {


    EditText nameInput;
    Button goButton;
    private NativeAd nativeAd;
    private LinearLayout adUnitView;
    private LinearLayout adContainer;

    /**
     * Returns true only when an active network exists and is connected; a null result from
     * getActiveNetworkInfo means offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The container is shown before an asynchronous load when online and hidden when offline. Ad
     * views are added later by the listener.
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
    /**
     * super.onBackPressed finishes this activity by default. The start screen is then started
     * explicitly, and finish is called as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i=new Intent(getApplicationContext(),NEW_StartScreen.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_main);

        nameInput = (EditText) findViewById(R.id.et_new);

        if (NEW_SplashScreen.interstitialAd != null) {
            NEW_SplashScreen.interstitialAd.show();
        }
        // Looked up before loadNativeAd, which uses the container in both of its branches.
        adContainer = (LinearLayout) findViewById(R.id.native_ad_containermain);
        loadNativeAd();
        goButton = (Button) findViewById(R.id.go_new);
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes whitespace-only input count as empty. For example, "  " shows the
                // error, while " a " proceeds.
                if (!nameInput.getText().toString().trim().equals("")) {
                    // The intent carries no extras, so the typed name is only checked here and is
                    // not passed on.
                    Intent myIntent = new Intent(getApplicationContext(), NEW_CategoryScreen.class);
                    startActivity(myIntent);
                } else
                    nameInput.setError("Please Enter Valid Name ");
            }
        });

    }
    /**
     * An inner class, so onAdLoaded can use this activity's nativeAd and adContainer.
     */
    class NativeAdLoadListener implements AdListener {

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Inflated with the container as parent only for layout parameters, then added
            // explicitly on the next line.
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
            // The icon's container is looked up through the activity once the ad unit is part of
            // the view tree.
            AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
            adChoicesContainer.addView(adChoicesView);
            Log.e("native_ad_container", "native_ad_container");
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Only the title and the call-to-action button are registered as clickable within
            // adContainer.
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
