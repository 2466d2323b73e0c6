/*
 * List screen that fills a ListView from the page1 string array, shows an ironSource banner,
 * preloads an interstitial and shows a blocking dialog when no network is active. Tapping a row
 * counts a step and opens PageDetails1 with the row position as page1_key. The next button opens
 * Page2 and leaves this screen on the back stack. layoutclick either shows a loading layout and
 * posts Page1AdRunnable after 3 seconds or opens PageDetails1 directly, and back returns to
 * UsActivity. Pause and resume are forwarded to IronSource.
 */
package com.QUABETO.amnumbers;

import android.app.Dialog;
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
import app.ads.Page1AdRunnable;
import app.ads.Page1BannerListener;
import app.ads.Page1InterstitialListener;
import app.ads.Page1RecreateListener;

public class Page1 extends BaseAdActivity {

    public ListView pageList;
    public RelativeLayout loadingLayout;
    public IronSourceBannerLayout IS_bannerLayout;

    /**
     * Bound to the thread that constructs the activity, so runnables posted by layoutclick run
     * there and back press can clear them.
     */
    public Handler handler = new Handler();
    /**
     * adCounter is fetched once, at construction; other methods call getInstance again.
     */
    public AdCounter adCounter = AdCounter.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page1);

        loadingLayout = findViewById(R.id.layoutloadingads);

        //Interstitial
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new Page1InterstitialListener(this));
        LinearLayout IS_bannerContainer = findViewById(R.id.banner_container);
        //START Banner IronSource
        IS_bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams IS_layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        IS_bannerContainer.addView(IS_bannerLayout, 0, IS_layoutParams);
        // The banner is loaded once with the DefaultBanner placement before its listener is set
        // and once more without a placement after, and Page1BannerListener receives the container.
        IronSource.loadBanner(IS_bannerLayout,"DefaultBanner");
        IS_bannerContainer.setGravity(Gravity.CENTER);
        IS_bannerLayout.setBannerListener(new Page1BannerListener(this,IS_bannerContainer));
        IronSource.loadBanner(IS_bannerLayout);
        //END IronSource

        //START Checking network and popup the box
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A null active network, meaning no network at all, opens a full-screen non-cancelable
        // dialog whose button is wired to Page1RecreateListener; a network that is present but
        // disconnected shows nothing.
        if (activeNetwork==null) {
            final Dialog alertDialog = new Dialog(Page1.this);
            alertDialog.setContentView(R.layout.alert_dialog);
            alertDialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = DialogUtils.setDialogSize(alertDialog ,WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
            layoutParams.windowAnimations = android.R.style.Animation_Dialog;
            alertDialog.findViewById(R.id.alertbtn).setOnClickListener(new Page1RecreateListener(this));
            alertDialog.show();
        }
        // END Checker

        //Page1 code
        pageList = findViewById(R.id.ListView);
        String[] pageA = getResources().getStringArray(R.array.page1);
        // Each row inflates R.layout.row and shows its string in the row_txt view.
        ArrayAdapter<String> adapterA = new ArrayAdapter<>(this, R.layout.row, R.id.row_txt, pageA);
        pageList.setAdapter(adapterA);
        pageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id){
                AdCounter.getInstance().increment();
                // pos is the zero-based row index, so the third row sends 2 under page1_key.
                startActivity(new Intent(Page1.this, PageDetails1.class).putExtra("page1_key", pos));
            }
        });
    }

    public void next(View view){
        AdCounter.getInstance().increment();
        startActivity(new Intent(this, Page2.class));
        // The banner is destroyed after Page2 starts, but this activity is not finished, so
        // returning here shows no banner.
        IronSource.destroyBanner(IS_bannerLayout);
    }

    public void layoutclick(View view) {
        AdCounter.getInstance().increment();
        // adCounter is read after the step counted above. On the threshold path only the loading
        // layout and the 3000 ms runnable start, and the screen stays open.
        if(adCounter.isThresholdReached()){
            loadingLayout.setVisibility(View.VISIBLE);
            handler.postDelayed(new Page1AdRunnable(this),3000);
        }
        if(!adCounter.isThresholdReached()){
            Log.e("appdebug","ElseHappened");
            // This path opens PageDetails1 without the page1_key extra that row taps send, then
            // finishes.
            startActivity(new Intent(Page1.this, PageDetails1.class));
            finish();
        }
        // Runs on both paths, so the banner is gone even while the screen waits for the delayed
        // runnable.
        IronSource.destroyBanner(IS_bannerLayout);
    }

    @Override
    public void onBackPressed(){
        AdCounter.getInstance().increment();
        startActivity(new Intent(Page1.this, UsActivity.class));
        finish();
        IronSource.destroyBanner(IS_bannerLayout);
        // After finishing, this clears queued messages with code 0 from the handler.
        handler.removeMessages(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

}
