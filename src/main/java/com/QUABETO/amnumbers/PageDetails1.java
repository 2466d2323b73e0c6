/*
 * Shows one bundled HTML asset in a WebView below a banner ad, chosen by the integer page1_key
 * extra of the launching Intent. onCreate creates and loads the banner first, then maps indexes 0
 * to 4 onto nm1.html through nm5.html. Back returns explicitly to Page1, increments the ad counter
 * and destroys the banner, while pause and resume are forwarded to IronSource.
 */
package com.QUABETO.amnumbers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdCounter;
import app.ads.PageDetails1BannerListener;

@SuppressLint("NewApi")
public class PageDetails1 extends AppCompatActivity  {
    public WebView webView;
    public IronSourceBannerLayout bannerView;
    /**
     * Nothing in this class posts to it; Back only clears its messages with what code 0.
     */
    public Handler handler = new Handler();

    /**
     * getInstance runs at construction, before onCreate, and its result is discarded.
     */
    public PageDetails1() {
        // makes sure the shared ad counter exists
        AdCounter.getInstance();
    }

    @SuppressLint({"NewApi", "JavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_details1);

        // Banner Initialisation
        LinearLayout bannerContainer = findViewById(R.id.banner_container);

        bannerView = IronSource.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
        // Index 0 keeps the banner ahead of the container's other children, at full width and
        // wrapped height.
        bannerContainer.addView(bannerView, 0, layoutParams);

        // load ad into the created banner view
        IronSource.loadBanner(bannerView, "DefaultBanner");
        bannerContainer.setGravity(Gravity.CENTER);

        // The listener gets this activity and the container, and loadBanner is then called once
        // more without a placement name.
        bannerView.setBannerListener(new PageDetails1BannerListener(PageDetails1.this, bannerContainer));
        IronSource.loadBanner(bannerView);
        // load ad into the created banner view
        this.webView = findViewById(R.id.webview);

        Intent intent = getIntent();
        // A missing extra falls back to 0, so nm1.html loads by default.
        int value = intent.getIntExtra("page1_key", 0);

        // Example: value 3 loads nm4.html. A value outside 0 to 4, such as 5 or -1, matches no
        // branch and leaves the WebView without a page.
        if (value == 0) {
            webView.loadUrl("file:///android_asset/nm1.html");
        } else if (value == 1) {
            webView.loadUrl("file:///android_asset/nm2.html");
        }  else if (value == 2) {
            webView.loadUrl("file:///android_asset/nm3.html");
        }  else if (value == 3) {
            webView.loadUrl("file:///android_asset/nm4.html");
        }   else if (value == 4) {
            webView.loadUrl("file:///android_asset/nm5.html");
        }
    }

    // Back Or Previous Page Implimintation
    @Override
    public void onBackPressed() {
        // Page1 is started and this activity finishes, then the banner is destroyed.
        AdCounter.getInstance().increment();
        // super is not called; Page1 is started explicitly instead of relying on the back stack.
        startActivity(new Intent(PageDetails1.this, Page1.class));
        finish();
        IronSource.destroyBanner(bannerView);
        handler.removeMessages(0);
    }




    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the IronSource SDK tracks this activity's lifecycle.
        IronSource.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

}
