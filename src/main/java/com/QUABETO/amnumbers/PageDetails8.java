/*
 * Shows one of five bundled HTML pages, nm36 to nm40, in a WebView under an ironSource banner,
 * chosen by the "page1_key" extra. onCreate sets up and loads the banner, then the page. Pause and
 * resume are relayed to the SDK. onDestroy destroys the banner whenever the activity is torn down,
 * and back also increments AdCounter and reopens Page8.
 */
package com.QUABETO.amnumbers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import base.BaseAdActivity;

import app.ads.AdCounter;
import app.ads.PageDetails8BannerListener;

public class PageDetails8 extends BaseAdActivity {

    public WebView webView;
    public IronSourceBannerLayout bannerLayout;
    /**
     * Bound to the looper of the thread that creates the activity; onBackPressed removes its
     * messages whose what is 0.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.page_details8);

        LinearLayout container = findViewById(R.id.banner_container);

        // Create the banner layout.
        bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Index 0 puts the banner before the container's other children, spanning its width at the
        // banner's own height.
        container.addView(bannerLayout, 0, layoutParams);
        IronSource.loadBanner(bannerLayout, "DefaultBanner");

        // Center the banner in the container
        container.setGravity(Gravity.CENTER);

        bannerLayout.setBannerListener(new PageDetails8BannerListener(this, container));

        // Load a banner ad.
        IronSource.loadBanner(bannerLayout);

        this.webView = findViewById(R.id.webview);
        // A missing extra yields 0 and nm36.html; any value outside 0 to 4 leaves the WebView
        // without a page.
        int rowIndex = getIntent().getIntExtra("page1_key", 0);

        if (rowIndex == 0) {
            webView.loadUrl("file:///android_asset/nm36.html");
        } else if (rowIndex == 1) {
            webView.loadUrl("file:///android_asset/nm37.html");
        } else if (rowIndex == 2) {
            webView.loadUrl("file:///android_asset/nm38.html");
        }
        // Disjoint from the earlier tests, so at most one page loads; rowIndex 3 reaches nm39.html
        // here.
        if (rowIndex == 3) {
            webView.loadUrl("file:///android_asset/nm39.html");
        }
        else if (rowIndex == 4) {
            webView.loadUrl("file:///android_asset/nm40.html");
        }
    }

    public PageDetails8() {
        AdCounter.getInstance();
    }


    @Override
    public void onBackPressed() {
        // Does not call super; the counter is bumped, then Page8 is started explicitly.
        AdCounter.getInstance().increment();
        Intent intent = new Intent(this, Page8.class);
        startActivity(intent);
        finish();
        IronSource.destroyBanner(bannerLayout); // Destroy the banner layout
        handler.removeMessages(0); // Remove pending messages from the handler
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

    @Override
    public void onDestroy() {
        // Rotation or a system kill also ends the screen; back has already destroyed the banner.
        IronSource.destroyBanner(bannerLayout);
        // The base class teardown runs only after the banner has been released.
        super.onDestroy();
    }

}
