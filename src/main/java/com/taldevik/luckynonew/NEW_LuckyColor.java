/*
 * Picks one of fifteen named colors at random and shows it as both the text and the background of
 * a button, with a native ad below when the device is online. onCreate looks up the ad container
 * and starts the ad load first, then draws a number and runs it through a chain of separate if
 * blocks, of which exactly one matches. The ad arrives later through the inner listener, which
 * fills the shared ad layout and registers its clickable views. The color choice does not depend
 * on the ad.
 */
package com.taldevik.luckynonew;

import android.content.Context;
import android.graphics.Color;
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

public class NEW_LuckyColor extends AppCompatActivity {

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
     * LuckyColorNativeAdListener. Offline: hides the container and requests no ad.
     */
    private void loadNativeAd() {
        if(isNetworkAvailable()){
            nativeAdContainer.setVisibility(View.VISIBLE);
            nativeAd = new NativeAd(getApplicationContext(),getString(R.string.fbnative));
            nativeAd.setAdListener(new LuckyColorNativeAdListener());
            nativeAd.loadAd();
        }else {
            Log.e("nativeAdContainer","GONE");
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    Button colorButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_activity_lucky_color);

        colorButton = (Button)findViewById(R.id.lucky_color_new);

        // Looked up before loadNativeAd, which sets its visibility in either branch.
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container_color);
        loadNativeAd();

        // Pick one of 15 colors at random
        Random rn = new Random();
        // nextInt(15) yields 0 to 14, so rand2 is 1 to 15 and matches exactly one block below. For
        // example, a draw of 5 becomes 6, which gives Dark Green.
        int rand2 = rn.nextInt(15) + 1;

        // Each block sets the label, then parses its hex string with Color.parseColor for the
        // background. The blocks are not joined with else, so all fifteen tests run, but since the
        // values are distinct only one applies.
        if (rand2==1){
            colorButton.setText("Bright Pink");
            colorButton.setBackgroundColor(Color.parseColor("#FF007F"));
        }

        if (rand2==2){
            colorButton.setText("Red");
            colorButton.setBackgroundColor(Color.parseColor("#FF0000"));
        }

        if (rand2==3){
            colorButton.setText("Cyan");
            colorButton.setBackgroundColor(Color.parseColor("#00FFFF"));
        }

        if (rand2==4){
            colorButton.setText("Azure");
            colorButton.setBackgroundColor(Color.parseColor("#007FFF"));
        }

        if (rand2==5){
            colorButton.setText("Violet");
            colorButton.setBackgroundColor(Color.parseColor("#7F00FF"));
        }

        if (rand2==6){
            colorButton.setText("Dark Green");
            colorButton.setBackgroundColor(Color.parseColor("#186A3B"));
        }

        if (rand2==7){
            colorButton.setText("Orange");
            colorButton.setBackgroundColor(Color.parseColor("#F43F0E"));
        }

        if (rand2==8){
            colorButton.setText("Black");
            colorButton.setBackgroundColor(Color.parseColor("#0F0F0F"));
        }
        if (rand2==9){
            colorButton.setText("Purpal");
            colorButton.setBackgroundColor(Color.parseColor("#C298F1"));
        }
        if (rand2==10){
            colorButton.setText("Yellow");
            colorButton.setBackgroundColor(Color.parseColor("#F7DC6F"));
        }
        if (rand2==11){
            colorButton.setText("Green");
            colorButton.setBackgroundColor(Color.parseColor("#36F54A"));
        }
        if (rand2==12){
            colorButton.setText("Olive");
            colorButton.setBackgroundColor(Color.parseColor("#808000"));
        }
        if (rand2==13){
            colorButton.setText("Cream");
            colorButton.setBackgroundColor(Color.parseColor("#FFFFCC"));
        }
        if (rand2==14){
            colorButton.setText("Peach");
            colorButton.setBackgroundColor(Color.parseColor("#FFCBA4"));
        }
        if (rand2==15){
            colorButton.setText("Red Fox");
            colorButton.setBackgroundColor(Color.parseColor("#C35817"));
        }
        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Runs on a successful load. It inflates the ad unit into the container and copies the title,
     * social context, body and call-to-action text. It then hands the ad to the MediaView for its
     * image, adds the AdChoices view, and registers the container with the title and the button as
     * clickable.
     */
    class LuckyColorNativeAdListener implements AdListener {
        /**
         * Load errors are ignored, and the container, already made visible, stays empty.
         */
        @Override
        public void onError(Ad ad, AdError adError) {
        }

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
            // Activity-wide lookup; the inflated unit is already attached here, so the search also
            // covers its views.
            LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(),nativeAd,true);
            adChoicesContainer.addView(adChoicesView);
            Log.e("native_ad_container","native_ad_container");
            // Only the title and the call-to-action button are registered as clickable.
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
