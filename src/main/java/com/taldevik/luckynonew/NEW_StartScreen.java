/*
 * Shows a start screen with four horizontal app lists filled from the Firebase Realtime Database,
 * a native ad and a start button that opens the main screen. onCreate looks up the views, then
 * calls one loader per list; each loader attaches a value listener that rebuilds its list, sorts
 * it by app position and swaps in a new adapter on every data change. The shared databaseReference
 * field only holds whichever path was attached last. The native ad is loaded only when a network
 * is connected, and OneSignal is set up to log incoming notification data.
 */
package com.taldevik.luckynonew;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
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
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.taldevik.luckynonew.firebase.NEW_ImageUploadInfo;
import com.taldevik.luckynonew.firebase.NEW_RecyclerViewAdapter;
import com.taldevik.luckynonew.firebase.NEW_RecyclerViewAdapter1;
import com.taldevik.luckynonew.firebase.NEW_RecyclerViewAdapter2;
import com.taldevik.luckynonew.firebase.NEW_RecyclerViewAdapter3;
import com.taldevik.luckynonew.firebase.NEW_RecyclerViewAdapter4;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * The activity itself is passed to all four list adapters as their click callback, so one
 * onItemClick override serves every list.
 */
public class NEW_StartScreen extends AppCompatActivity implements NEW_RecyclerViewAdapter.RecyclerClick, NEW_RecyclerViewAdapter1.RecyclerClick, NEW_RecyclerViewAdapter2.RecyclerClick, NEW_RecyclerViewAdapter3.RecyclerClick, NEW_RecyclerViewAdapter4.RecyclerClick {

    /**
     * Nothing in this class reads or writes this static list; the four section lists below hold
     * the loaded data.
     */
    public static List<NEW_ImageUploadInfo> uploadInfoList = new ArrayList<>();
    /**
     * Reassigned by each loader in turn; after onCreate it points at the last path attached, which
     * is New Release, while all four listeners remain registered.
     */
    DatabaseReference databaseReference;
    Toolbar toolbar;
    ImageView startButton;
    /**
     * Each section list is created in its loader and kept by the listener closure, which clears
     * and refills it on every update.
     */
    List<NEW_ImageUploadInfo> newReleases;
    List<NEW_ImageUploadInfo> topTrending;
    List<NEW_ImageUploadInfo> topFree;
    List<NEW_ImageUploadInfo> moreApps;
    RecyclerView newReleaseRecycler;
    RecyclerView topTrendingRecycler;
    RecyclerView topFreeRecycler;
    RecyclerView moreAppsRecycler;
    RecyclerView.Adapter newReleaseAdapter;
    RecyclerView.Adapter topTrendingAdapter;
    RecyclerView.Adapter topFreeAdapter;
    RecyclerView.Adapter moreAppsAdapter;
    /**
     * Set in loadNativeAd and read by NativeAdListener when the ad arrives, so the listener always
     * works on the most recently requested ad.
     */
    private NativeAd nativeAd;
    private LinearLayout adContainer;
    private LinearLayout adView;

    /**
     * The body is empty, so a click reported back through any adapter's callback triggers nothing
     * in this activity.
     */
    @Override
    public void onItemClick(int position) {

    }

    /**
     * Requires newReleaseRecycler to be set first, since the layout manager is attached here
     * before any data arrives; onCreate looks up the recyclers before calling the loaders.
     */
    private void loadNewReleases() {
        newReleases = new ArrayList<>();
        newReleases.clear();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        newReleaseRecycler.setLayoutManager(linearLayoutManager);

        databaseReference = FirebaseDatabase.getInstance().getReference("root/Prozone Technology/New Release/");

        // addValueEventListener fires once with the current contents and again after every change
        // under the path, so the list and adapter are rebuilt each time until the listener is
        // removed.
        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Each call brings the whole path again, so the previous entries go first.
                newReleases.clear();

                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {

                    // Each child node is mapped onto NEW_ImageUploadInfo, and entries keep the
                    // order in which the snapshot lists them until the sort below.
                    NEW_ImageUploadInfo upload = postSnapshot.getValue(NEW_ImageUploadInfo.class);

                    newReleases.add(upload);
                }

                // Orders entries by app position as integers, so positions 10, 2 and 7 come out as
                // 2, 7, 10 rather than in text order; equal positions keep their snapshot order
                // because Collections.sort is stable.
                Collections.sort(newReleases, new Comparator() {

                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareByPosition((NEW_ImageUploadInfo) o1, (NEW_ImageUploadInfo) o2);
                    }

                    public int compareByPosition(NEW_ImageUploadInfo app1, NEW_ImageUploadInfo app2) {
                        return Integer.valueOf(app1.getAppPosition()).compareTo(Integer.valueOf(app2.getAppPosition()));
                    }
                });

                for (NEW_ImageUploadInfo app : newReleases) {
                    Log.d("MyLog", " All Data  " + app.getImageName() + " \n " + app.getAppURL());
                }

                // A new adapter is built on every update instead of notifying the old one, so the
                // recycler always shows the freshly sorted list from its first item.
                newReleaseAdapter = new NEW_RecyclerViewAdapter(NEW_StartScreen.this, newReleases, NEW_StartScreen.this);
                newReleaseRecycler.setAdapter(newReleaseAdapter);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * Same flow as loadNewReleases, reading the More Apps path into moreApps and showing it
     * through NEW_RecyclerViewAdapter1 in moreAppsRecycler.
     */
    private void loadMoreApps() {
        moreApps = new ArrayList<>();
        moreApps.clear();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        moreAppsRecycler.setLayoutManager(linearLayoutManager);

        databaseReference = FirebaseDatabase.getInstance().getReference("root/Prozone Technology/More Apps/");

        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Clearing first stops a later update from appending onto the entries from the
                // previous snapshot.
                moreApps.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {

                    NEW_ImageUploadInfo upload = postSnapshot.getValue(NEW_ImageUploadInfo.class);

                    moreApps.add(upload);
                }

                // Integer comparison of app positions, e.g. 3, 1 and 12 sort to 1, 3, 12.
                Collections.sort(moreApps, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareByPosition((NEW_ImageUploadInfo) o1, (NEW_ImageUploadInfo) o2);
                    }

                    public int compareByPosition(NEW_ImageUploadInfo app1, NEW_ImageUploadInfo app2) {
                        return Integer.valueOf(app1.getAppPosition()).compareTo(Integer.valueOf(app2.getAppPosition()));
                    }
                });

                for (NEW_ImageUploadInfo app : moreApps) {
                    Log.d("MyLog", " All Data  " + app.getImageName() + " \n " + app.getAppURL());
                }

                // The activity goes in as the click callback, matching the
                // NEW_RecyclerViewAdapter1.RecyclerClick interface it implements.
                moreAppsAdapter = new NEW_RecyclerViewAdapter1(NEW_StartScreen.this, moreApps, NEW_StartScreen.this);
                moreAppsRecycler.setAdapter(moreAppsAdapter);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


    }

    /**
     * Same flow as the other loaders for the Top Free path, shown through NEW_RecyclerViewAdapter2
     * in topFreeRecycler.
     */
    private void loadTopFree() {
        topFree = new ArrayList<>();
        topFree.clear();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        topFreeRecycler.setLayoutManager(linearLayoutManager);

        databaseReference = FirebaseDatabase.getInstance().getReference("root/Prozone Technology/Top Free/");

        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                topFree.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {

                    NEW_ImageUploadInfo upload = postSnapshot.getValue(NEW_ImageUploadInfo.class);

                    topFree.add(upload);
                }

                // Sorts ascending by numeric app position before the adapter is created, so the
                // adapter receives the list already in display order.
                Collections.sort(topFree, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareByPosition((NEW_ImageUploadInfo) o1, (NEW_ImageUploadInfo) o2);
                    }

                    public int compareByPosition(NEW_ImageUploadInfo app1, NEW_ImageUploadInfo app2) {
                        return Integer.valueOf(app1.getAppPosition()).compareTo(Integer.valueOf(app2.getAppPosition()));
                    }
                });

                for (NEW_ImageUploadInfo app : topFree) {

                    Log.d("MyLog", " All Data  " + app.getImageName() + " \n " + app.getAppURL());

                }

                // The adapter gets the same list object the listener refills, replaced by a new
                // adapter on each update.
                topFreeAdapter = new NEW_RecyclerViewAdapter2( NEW_StartScreen.this,topFree, NEW_StartScreen.this  );
                topFreeRecycler.setAdapter(topFreeAdapter);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Same flow as the other loaders for the Top Trending path, shown through
     * NEW_RecyclerViewAdapter3 in topTrendingRecycler.
     */
    private void loadTopTrending() {
        topTrending = new ArrayList<>();
        topTrending.clear();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        topTrendingRecycler.setLayoutManager(linearLayoutManager);

        databaseReference = FirebaseDatabase.getInstance().getReference("root/Prozone Technology/Top Trending/");


        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Drops the previous snapshot's entries so each update replaces the list instead
                // of growing it.
                topTrending.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {

                    NEW_ImageUploadInfo upload = postSnapshot.getValue(NEW_ImageUploadInfo.class);

                    topTrending.add(upload);
                }

                // Ascending by app position compared as integers, so a position of 2 comes before
                // 11.
                Collections.sort(topTrending, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareByPosition((NEW_ImageUploadInfo) o1, (NEW_ImageUploadInfo) o2);
                    }

                    public int compareByPosition(NEW_ImageUploadInfo app1, NEW_ImageUploadInfo app2) {
                        return Integer.valueOf(app1.getAppPosition()).compareTo(Integer.valueOf(app2.getAppPosition()));
                    }
                });

                for (NEW_ImageUploadInfo app : topTrending) {

                    Log.d("MyLog", " All Data  " + app.getImageName() + " \n " + app.getAppURL());

                }

                // Rebuilt on every data change, like the other three section adapters.
                topTrendingAdapter = new NEW_RecyclerViewAdapter3( NEW_StartScreen.this,topTrending, NEW_StartScreen.this  );
                topTrendingRecycler.setAdapter(topTrendingAdapter);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, so the null check comes before
     * isConnected; a network that exists but is still connecting counts as unavailable.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * This class is the Native Ad Listener class, for fan network integration.
     */
    class NativeAdListener implements AdListener {
        /**
         * A failed ad load leaves adContainer visible but with nothing added to it.
         */
        @Override
        public void onError(Ad ad, AdError error) {}
        @Override
        public void onAdLoaded(Ad ad) {
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // by hand on the next line; each loaded ad adds another child to adContainer.
            adView = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.new_ad_unit, adContainer, false);
            adContainer.addView(adView);

            TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
            Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

            nativeAdTitle.setText(nativeAd.getAdTitle());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            nativeAdBody.setText(nativeAd.getAdBody());
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            nativeAdMedia.setNativeAd(nativeAd);

            // Looked up in the activity layout rather than in the inflated adView, so the ad
            // choices container must exist in the activity's own layout.
            LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
            // The AdChoices view wraps the same nativeAd instance whose texts were just bound
            // above.
            AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
            adChoicesContainer.addView(adChoicesView);

            Log.e("native_ad_container", "native_ad_container");
            // Only the title and the call-to-action button are registered as clickable; the media,
            // social context and body views are not in this list.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Registration is on adContainer, the parent holding the inflated ad, together with
            // the two clickable child views.
            nativeAd.registerViewForInteraction(adContainer, clickableViews);

            Log.e("native_ad_container", "native_ad_container");
        }


        @Override
        public void onAdClicked(Ad ad) {}

        @Override
        public void onLoggingImpression(Ad ad) {}

    }


    /**
     * adContainer must be assigned before this runs; onCreate sets it just before the call, and a
     * null container would fail in either branch.
     */
    private void loadNativeAd() {
        if (isNetworkAvailable()) {

            adContainer.setVisibility(View.VISIBLE);

            // Prepare the Native Ad instance.
            nativeAd = new NativeAd(getApplicationContext(), getString(R.string.fbnative));

            // Set a listener to get notified on changes or when the user interacts with the ad.
            nativeAd.setAdListener(new NativeAdListener());

            // Loading is asynchronous; the views are filled in later by
            // NativeAdListener.onAdLoaded.
            nativeAd.loadAd();

        } else {
            Log.e("nativeAdContainer", "GONE");
            // With no connection the container is hidden rather than left empty, and no ad request
            // is made.
            adContainer.setVisibility(View.GONE);
        }
    }





    /**
     * Opens the exit screen and finishes this activity, so back never returns to whatever screen
     * came before the start screen.
     */
    @Override
    public void onBackPressed() {

        Intent i = new Intent(this, NEW_ExitActivity.class);
        startActivity(i);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_activity_start_screen);


        // Crash reporting is started before the rest of the setup so that failures later in
        // onCreate can be reported.
        Fabric.with(this, new Crashlytics());

        // Shows the interstitial held statically by the splash screen, if that screen created one;
        // nothing here checks whether the ad has finished loading.
        if (NEW_SplashScreen.interstitialAd != null) {
            NEW_SplashScreen.interstitialAd.show();
        }


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The four recyclers are looked up before the loaders run, since each loader sets a layout
        // manager on its recycler right away.
        topTrendingRecycler = (RecyclerView) findViewById(R.id.recyclerViewtoptrending);
        topFreeRecycler = (RecyclerView) findViewById(R.id.recyclerViewtopfree);
        newReleaseRecycler = (RecyclerView) findViewById(R.id.recyclerViewnewrelease);
        moreAppsRecycler = (RecyclerView) findViewById(R.id.recyclerViewmore);

        startButton = (ImageView) findViewById(R.id.start_new);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), NEW_MainActivity.class);
                startActivity(intent);

            }
        });

        // The four listeners are attached one after another, but their callbacks arrive
        // independently, so the sections can fill in any order.
        loadTopTrending();
        loadTopFree();
        loadMoreApps();
        loadNewReleases();

        adContainer = (LinearLayout) findViewById(R.id.native_ad_containerstart);
        loadNativeAd();

        // OneSignal is configured so that notifications arriving while the app is open still show
        // as system notifications, and each one received is passed to NotificationHandler.
        OneSignal.startInit(this)
                .setNotificationReceivedHandler(new NotificationHandler())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Only inflates the menu; the rate, share and more items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


         int id = item.getItemId();
         // Every handled case assigns an intent before the break, and the default case returns
         // early, so startActivity below never gets null.
         Intent intent = null;


        switch (id) {

            case R.id.rate:
                // Builds the store listing link from this app's own package name, so it follows
                // the package without editing.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
                break;

            case R.id.share:

                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject/Title");
                intent.putExtra(Intent.EXTRA_TEXT, " Create By : https://play.google.com/store/apps/details?id=" + getPackageName());
                // Wrapped in a chooser so the user picks the sharing app each time instead of a
                // saved default being used.
                intent = Intent.createChooser(intent, "Choose sharing method");

                break;

            case R.id.more:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));


                break;

            default:
                // Items not handled here go to the superclass, which also handles the toolbar's
                // home button.
                return super.onOptionsItemSelected(item);

        }

        startActivity(intent);

        return true;

    }

    /**
     * Runs for each notification received while OneSignal is active and only logs its ID and
     * custom data; it does not change any screen state.
     */
    private class NotificationHandler implements OneSignal.NotificationReceivedHandler {

        @Override
        public void notificationReceived(OSNotification notification) {

            // additionalData is null when the notification carries no custom data, which the null
            // check below guards against.
            JSONObject data = notification.payload.additionalData;

            String notificationID = notification.payload.notificationID;
            Log.d("OneSignalExample", "NotificationID received: " + notificationID);

            String customKey;

            if (data != null) {

                // optString with a null fallback yields null when the customkey entry is absent,
                // so the value is only logged when the payload actually has it.
                customKey = data.optString("customkey", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);
            }

        }

    }


}
