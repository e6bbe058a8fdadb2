/*
 * Runs the screen reached on the way out of the app: a four-column grid of app entries read from
 * four Firebase Realtime Database paths, plus an exit dialog that holds a native ad. onCreate
 * wires the grid to the shared appList and attaches the four loaders, whose listeners keep editing
 * that list as their data changes. The first back press opens the dialog, whose buttons either end
 * the process or open a store page and close it; the next back press leaves for the start screen.
 * Tapping a grid item opens that item's URL through the adapter's click callback.
 */
package com.taldevik.luckynonew;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.taldevik.luckynonew.firebase.NEW_ImageUploadInfo;
import com.taldevik.luckynonew.firebase.NEW_RecyclerViewAdapter4;

import java.util.ArrayList;
import java.util.List;

public class NEW_ExitActivity extends AppCompatActivity implements View.OnClickListener,NEW_RecyclerViewAdapter4.RecyclerClick {

    /**
     * One reference per catalog path, each one set by its loader.
     */
    DatabaseReference newReleaseRef,moreAppsRef,topFreeRef,topTrendingRef;

    /**
     * Built anew on each call to showExitDialog; the native ad listener also reads it to find the
     * AdChoices container.
     */
    Dialog exitDialog;

    RecyclerView recyclerView;

    private NativeAd nativeAd;
    private LinearLayout adUnitView;
    private LinearLayout nativeAdContainer;

    /**
     * Shared backing list: the adapter holds this same list, so the loaders' edits appear once
     * notifyDataSetChanged is called.
     */
    List<NEW_ImageUploadInfo> appList;
    RecyclerView.Adapter adapter;

    /**
     * True until the first back press and never set back, so the dialog opens at most once per
     * activity instance.
     */
    boolean showExitDialog = true;

    /**
     * The listener stays attached, and on every change under this path it takes the path's earlier
     * children out of appList before it appends the current ones. The four loaders share appList.
     * Sections appear in the order their callbacks arrive, not in the order they are called.
     */
    private void loadNewRelease() {
        newReleaseRef= FirebaseDatabase.getInstance().getReference("root/Prozone Technology/New Release/");
        newReleaseRef.addValueEventListener (new ValueEventListener() {
            // This path's apps in appList.
            List<NEW_ImageUploadInfo> pathApps = new ArrayList<>();
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Removing first and then clearing pathApps keeps a re-sent snapshot from doubling
                // this path's entries. For example, a path with 3 children that changes to 4 ends
                // with 4 of its entries in appList, not 7.
                appList.removeAll(pathApps);
                pathApps.clear();
                adapter.notifyDataSetChanged();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    // getValue maps the child's fields onto NEW_ImageUploadInfo; each object goes
                    // into both lists so the next change can find it and drop it.
                    NEW_ImageUploadInfo NEWui=snapshot.getValue(NEW_ImageUploadInfo.class);
                    appList.add(NEWui);
                    pathApps.add(NEWui);
                    // The adapter is told after every single add, so rows appear one by one as the
                    // loop runs.
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Same replace-on-change scheme as loadNewRelease, for the More Apps path.
     */
    private void loadMoreApps() {
        moreAppsRef = FirebaseDatabase.getInstance().getReference("root/Prozone Technology/More Apps/");
        moreAppsRef.addValueEventListener (new ValueEventListener() {
            List<NEW_ImageUploadInfo> pathApps = new ArrayList<>();
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                appList.removeAll(pathApps);
                pathApps.clear();
                adapter.notifyDataSetChanged();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    NEW_ImageUploadInfo NEWui=snapshot.getValue(NEW_ImageUploadInfo.class);
                    appList.add(NEWui);
                    pathApps.add(NEWui);
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Same replace-on-change scheme again, for the Top Free path.
     */
    private void loadTopFree() {
        topFreeRef = FirebaseDatabase.getInstance().getReference("root/Prozone Technology/Top Free/");
        topFreeRef.addValueEventListener (new ValueEventListener() {
            List<NEW_ImageUploadInfo> pathApps = new ArrayList<>();
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                appList.removeAll(pathApps);
                pathApps.clear();
                adapter.notifyDataSetChanged();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    NEW_ImageUploadInfo NEWui=snapshot.getValue(NEW_ImageUploadInfo.class);
                    appList.add(NEWui);
                    pathApps.add(NEWui);
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Same replace-on-change scheme, but the adapter is notified once, after the removal and all
     * additions, rather than after each step.
     */
    private void loadTopTrending() {
        topTrendingRef= FirebaseDatabase.getInstance().getReference("root/Prozone Technology/Top Trending/");
        topTrendingRef.addValueEventListener (new ValueEventListener() {
            List<NEW_ImageUploadInfo> pathApps = new ArrayList<>();
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                appList.removeAll(pathApps);
                pathApps.clear();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    NEW_ImageUploadInfo NEWui=snapshot.getValue(NEW_ImageUploadInfo.class);
                    appList.add(NEWui);
                    pathApps.add(NEWui);
                }
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Builds and shows an untitled, transparent-backed dialog stretched to full width and
     * centered, then wires its ad slot and its two buttons. The dialog is shown before its views
     * are looked up. The native ad load starts only when a network is up; without one the ad
     * container stays hidden.
     */
    private void showExitDialog() {
        exitDialog = new Dialog(NEW_ExitActivity.this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.new_dailog_back);
        exitDialog.setCancelable(true);
        exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        exitDialog.getWindow().setGravity(Gravity.CENTER);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.show();

        nativeAdContainer = (LinearLayout) exitDialog.findViewById(R.id.native_ad_container);
        // Hidden by default; made visible again only when a load is started below.
        nativeAdContainer.setVisibility(View.GONE);
        if(isNetworkAvailable()){
            nativeAdContainer.setVisibility(View.VISIBLE);
            nativeAd = new NativeAd(this,getString(R.string.fbnative));
            nativeAd.setAdListener(new ExitNativeAdListener());
            nativeAd.loadAd();
        }

        TextView yesTv = (TextView)exitDialog.findViewById(R.id.tvYes);
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                exitDialog.cancel();
                finish();
                System.exit(0);
            }
        });
        TextView noTv = (TextView)exitDialog.findViewById(R.id.tvNo);
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
                exitDialog.dismiss();
                exitDialog.cancel();
            }
        });
    }

    /**
     * True only when an active network exists and reports itself connected; getActiveNetworkInfo
     * returns null when there is no default network.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // The first back press only shows the exit dialog
        if (showExitDialog == true){
            showExitDialog();
            showExitDialog = false;

        }else {
            // Second and later presses: super finishes this activity, then the start screen is
            // launched as a new activity.
            super.onBackPressed();
            startActivity(new Intent(getApplicationContext(), NEW_StartScreen.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_activity_exit);

        // Shows the splash screen's static interstitial when one is held there.
        if (NEW_SplashScreen.interstitialAd != null) {
            NEW_SplashScreen.interstitialAd.show();
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);

        appList = new ArrayList<>();

        // Four columns. The adapter receives appList itself, plus this activity as its item-click
        // callback.
        recyclerView.setLayoutManager(new GridLayoutManager(NEW_ExitActivity.this,4));
        adapter = new NEW_RecyclerViewAdapter4(NEW_ExitActivity.this,appList,NEW_ExitActivity.this);
        recyclerView.setAdapter(adapter);

        loadNewRelease();
        loadTopTrending();
        loadTopFree();
        loadMoreApps();
    }
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(int position) {
        // When no app handles the URL, startActivity throws ActivityNotFoundException, which is
        // caught and ignored, so the tap does nothing.
        try {
            // Only a null or empty list is rejected. position is taken to be inside appList.
            if(appList == null || appList.size() == 0 ){
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(appList.get(position).getAppURL() ));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Fills the dialog's native ad slot once the ad arrives. It relies on exitDialog and
     * nativeAdContainer, which showExitDialog sets before it calls loadAd.
     */
    class ExitNativeAdListener implements AdListener {
        @Override
        public void onError(Ad ad, AdError adError) {
            // Load failures are only logged; the container, already made visible, stays empty.
            Log.d("MyLog","error is : "+adError.getErrorMessage());
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Inflated against the container for its layout params but not attached, so the
            // addView below is its only attach.
            adUnitView = (LinearLayout) LayoutInflater.from(NEW_ExitActivity.this).inflate(R.layout.new_ad_unit, nativeAdContainer, false);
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
            // The AdChoices container is looked up in the dialog's view tree, which now also holds
            // the inflated unit.
            LinearLayout adChoicesContainer = exitDialog.findViewById(R.id.ad_choices_container);
            AdChoicesView adChoicesView = new AdChoicesView(NEW_ExitActivity.this,nativeAd,true);
            adChoicesContainer.addView(adChoicesView);
            Log.e("native_ad_container","native_ad_container");
            // Only the title and the call-to-action button are registered as clickable, with the
            // whole container registered as the ad's view.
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
