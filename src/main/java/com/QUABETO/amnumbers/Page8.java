/*
 * Shows the list page for the page8 string array with a banner ad; row taps open PageDetails8, the
 * next button opens Page9, and Back returns to Page7. At creation the activity places and loads a
 * banner, starts an interstitial load and shows a blocking dialog when no network is active. Each
 * navigation handler calls increment on the AdCounter instance first. layoutclick alone checks
 * isThresholdReached to pick between posting a delayed Page8InterstitialRunnable and opening the
 * details page at once.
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

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdCounter;
import app.ads.DialogUtils;
import app.ads.Page8RecreateClickListener;
import app.ads.Page8InterstitialListener;
import app.ads.Page8BannerListener;
import app.ads.Page8InterstitialRunnable;

public class Page8 extends AppCompatActivity {
    /**
     * Made in onCreate and handed to IronSource.destroyBanner by layoutclick, next and
     * onBackPressed.
     */
    public IronSourceBannerLayout bannerView;
    /**
     * Overlay shown only on the threshold branch of layoutclick, during the 3000 ms before the
     * interstitial runnable fires.
     */
    public RelativeLayout loadingLayout;
    public ListView pageList;

    /**
     * Attached to the main thread's looper because the activity is constructed there, so delayed
     * work runs on the UI thread.
     */
    public Handler handler = new Handler();

    public static final int defaultIndex = 0;
    public AdCounter adCounter = AdCounter.getInstance();

    /**
     * Tap handler bound from the layout. Example: if increment makes isThresholdReached true, the
     * overlay appears and the runnable is queued for 3000 ms with no navigation here. If it reads
     * false, PageDetails8 starts with no index extra and this activity finishes. The banner is
     * destroyed in both cases.
     */
    public void layoutclick(View v) {
        AdCounter.getInstance().increment();
        if (adCounter.isThresholdReached()) {
            // Show load ads laout
            loadingLayout.setVisibility(RelativeLayout.VISIBLE);
            // Delay for 3000ms
            handler.postDelayed(new Page8InterstitialRunnable(Page8.this), 3000);

        }
        if (!adCounter.isThresholdReached()){
            Log.e("devuser", "ElseHappened");
            // Opened without any extra, unlike the row-tap path.
            Intent intent = new Intent(Page8.this, PageDetails8.class);
            startActivity(intent);
            finish();
        }
        // Destroy the banner view
        IronSource.destroyBanner(bannerView);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.page8);

        loadingLayout = findViewById(R.id.layoutloadingads);


        LinearLayout bannerContainer = findViewById(R.id.banner_container);

        bannerView = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
        // Inserting at index 0 puts the banner ahead of the container's other children, at full
        // width and its own height.
        bannerContainer.addView(bannerView, 0, layoutParams);

        // load ad into the created banner view
        IronSource.loadBanner(bannerView, "DefaultBanner");
        bannerContainer.setGravity(Gravity.CENTER);

        // The listener gets this activity and the container. A second loadBanner call follows,
        // this time without a placement name.
        bannerView.setBannerListener(new Page8BannerListener(Page8.this, bannerContainer));
        IronSource.loadBanner(bannerView);
        // load ad into the created banner view

        //Inter initalisation
        IronSource.loadInterstitial();
        // The interstitial starts loading as the page is created; its callbacks go to a
        // Page8InterstitialListener bound to this activity.
        IronSource.setInterstitialListener(new Page8InterstitialListener(Page8.this));

        final ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means no network is active; only then is the dialog built.
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();

        if (network == null) {
            // Because setCancelable(false) is set, neither Back nor an outside tap closes the
            // dialog. The alertbtn button receives a Page8RecreateClickListener bound to this
            // activity.
            final Dialog dialog = new Dialog(Page8.this);
            dialog.setContentView(R.layout.alert_dialog);
            dialog.setCancelable(false);
            DialogUtils.setDialogSize(dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).windowAnimations = android.R.style.Animation_Dialog;
            Button dialogOkButn = dialog.findViewById(R.id.alertbtn);
            dialogOkButn.setOnClickListener(new Page8RecreateClickListener(Page8.this));
            dialog.show();
        }


        pageList = findViewById(R.id.ListView);
        // Initializing a new String Array
        String[] rows = getResources().getStringArray(R.array.page8);
        // One row per page8 string, inflated from R.layout.row with the text placed in row_txt.
        ArrayAdapter<String> pgDisplayed = new ArrayAdapter<String>(this, R.layout.row, R.id.row_txt, rows);
        //Set the above adapter as the adapter of choice for our list
        pageList.setAdapter(pgDisplayed);

        // The row position travels as page1_key. This activity is left running beneath
        // PageDetails8 on the back stack.
        pageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id)
            {
                AdCounter.getInstance().increment();
                if (AdCounter.getInstance().isThresholdReached()){
                    int resetIndex = defaultIndex;

                }
                Intent intent = new Intent(Page8.this, PageDetails8.class);
                intent.putExtra("page1_key", index);
                startActivity(intent);

            }
        });
    }

    public void next(View view) {
        // Page9 opens on top while this activity remains on the back stack, and its banner is
        // destroyed regardless.
        AdCounter.getInstance().increment();
        startActivity(new Intent(Page8.this, Page9.class));
        IronSource.destroyBanner(bannerView);
    }



    /**
     * Back skips super and opens Page7 explicitly, then finishes. The banner is destroyed after
     * finish, and pending handler messages with what code 0 are removed.
     */
    @Override
    public void onBackPressed() {
        // Page7 is started as a new activity and this one finishes.
        AdCounter.getInstance().increment();
        startActivity(new Intent(Page8.this, Page7.class));
        finish();

        IronSource.destroyBanner(bannerView);
        handler.removeMessages(0);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the IronSource SDK tracks this activity's lifecycle.
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }


}
