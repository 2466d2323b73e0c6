/*
 * Shows a list screen built from the page4 string array, with an IronSource banner and a preloaded
 * interstitial. Layout taps, list picks, next and back presses all increment the shared AdCounter.
 * layoutclick uses the counter's threshold to choose between showing a loading overlay with
 * Page4InterstitialRunnable posted after 3000 ms and opening PageDetails4 at once. next goes on to
 * Page5, and back returns to Page3. None of this page's handlers destroy the banner. If there is
 * no active network during onCreate, a dialog that cannot be cancelled is shown, with its button
 * bound to Page4RecreateClickListener.
 */
package com.QUABETO.amnumbers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import base.BaseAdActivity;

import app.ads.AdCounter;
import app.ads.DialogUtils;
import app.ads.Page4RecreateClickListener;
import app.ads.Page4InterstitialListener;
import app.ads.Page4BannerListener;
import app.ads.Page4InterstitialRunnable;

public class Page4 extends BaseAdActivity {

    public static final int defaultIndex =0 ;
    public ListView listView ;
    /**
     * Loading overlay, shown while the interstitial runnable's 3000 ms delay runs.
     */
    public RelativeLayout rlAdLoading;
    /**
     * Banner created in onCreate; no handler on this page destroys it.
     */
    public IronSourceBannerLayout bannerLayout;


    /**
     * Created during construction, so delayed runnables run on that thread's looper.
     */
    public Handler handler = new Handler();
    /**
     * Counter held from construction; layoutclick reads the threshold through it.
     */
    public AdCounter adCounter = AdCounter.getInstance();


    /**
     * Example: if the counter reports its threshold after this increment, the overlay shows and
     * the runnable runs 3000 ms later. Otherwise PageDetails4 opens and this page finishes. Unlike
     * the neighbouring pages, no banner call follows either branch.
     */
    public void layoutclick(View view){
        AdCounter.getInstance().increment();
        if (adCounter.isThresholdReached()) {
            rlAdLoading.setVisibility(View.VISIBLE);
            handler.postDelayed(new Page4InterstitialRunnable(this), 3000);
        }
        // Runs when the counter reports no threshold; PageDetails4 receives no position extra from
        // this path.
        if (!adCounter.isThresholdReached()) {
            Log.e("appdebug", "ElseHappened");
            startActivity(new Intent(this, PageDetails4.class));
            finish();
        }
    }
    /**
     * The content view is set before any lookup so that the overlay, container and list exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page4);
        rlAdLoading = findViewById(R.id.layoutloadingads);
        // create IronSource banner
        LinearLayout bannerContainer = findViewById(R.id.banner_container);  // a container to put the IronSourceBannerLayout
        bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Index 0 places the banner first in the container, at full width with wrapped height.
        bannerContainer.addView(bannerLayout, 0, layoutParams);
        // The first load names the DefaultBanner placement and runs before the listener is
        // attached.
        IronSource.loadBanner(bannerLayout, "DefaultBanner");

        // Center the banner ad view
        bannerContainer.setGravity(Gravity.CENTER);

        // banner listener
        bannerLayout.setBannerListener(new Page4BannerListener(this, bannerContainer));

        // Loads again after setBannerListener, so Page4BannerListener receives the outcome along
        // with the container.
        IronSource.loadBanner(bannerLayout);

        // Preloads an interstitial so one is ready by the time the threshold is reached.
        IronSource.loadInterstitial();// for loading the interstitial
        IronSource.setInterstitialListener(new Page4InterstitialListener(this)); // for handling events


        // checking internet connection if its alive or not
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService
                (Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only a null result counts as offline; any active network passes, whether or not it can
        // reach the internet.
        if (networkInfo == null) {
            // Create a dialog
            Dialog dialog = new Dialog(Page4.this);
            dialog.setContentView(R.layout.alert_dialog); // dialog xml file
            // Back presses and outside touches cannot dismiss the dialog.
            dialog.setCancelable(false); // dialog shown until user interacts
            // Set the dialog size
            WindowManager.LayoutParams attributes = DialogUtils.setDialogSize(dialog, ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT);

            // Set the animation for the dialog
            attributes.windowAnimations = android.R.style.Animation_Dialog;
            Button button = dialog.findViewById(R.id.alertbtn);

            // The button is the dialog's only exit; its listener is handed this activity.
            button.setOnClickListener(new Page4RecreateClickListener(this));
            dialog.show();
        }

        listView = findViewById(R.id.ListView);
        // Each string of page4 becomes a row in row_txt; an empty array shows nothing.
        String [] arr = getResources().getStringArray(R.array.page4) ;
        ArrayAdapter<String> adapter=
                new ArrayAdapter<>(this, R.layout.row, R.id.row_txt,  arr);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AdCounter.getInstance().increment();
                if (AdCounter.getInstance().isThresholdReached()) {
                    // the threshold is checked, but no ad is shown from the list

                }
                Intent intent = new Intent(Page4.this, PageDetails4.class);
                // Sends the zero-based index under page1_key; the second row sends 1.
                intent.putExtra("page1_key", position);
                startActivity(intent);

            }
        });

    }

    /**
     * Starts Page5 without finishing, so this page remains underneath it.
     */
    public void next(View view){
        AdCounter.getInstance().increment();
        Intent intent = new Intent(this, Page5.class);
        startActivity(intent);
    }

    /**
     * Page3 is started as a new activity and this page finishes.
     */
    @Override
    public void onBackPressed() {
        // Counts toward the threshold; super is not called, so only the explicit Page3 start
        // navigates.
        AdCounter.getInstance().increment();
        Intent intent = new Intent(this, Page3.class);
        startActivity(intent);
        finish();
        // Removes pending handler messages with what code 0 before the page is gone.
        handler.removeMessages(0);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses the IronSource SDK along with this activity.
        IronSource.onPause(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resumes the IronSource SDK along with this activity.
        IronSource.onResume(this);
    }


}
