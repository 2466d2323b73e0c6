/*
 * Sends Page1 on to PageDetails1 when its interstitial is closed or fails to show, then finishes
 * Page1. Load failures are ignored here, and the remaining callbacks are empty.
 */
package app.ads;

import android.content.Intent;

import com.QUABETO.amnumbers.Page1;
import com.QUABETO.amnumbers.PageDetails1;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class Page1InterstitialListener implements InterstitialListener {
    public final Page1 page;

    public Page1InterstitialListener(Page1 page) {
        this.page = page;
    }

    @Override
    public void onInterstitialAdReady() {

    }

    /**
     * Unlike the MainActivity and UsActivity listeners, this one requests no new interstitial
     * after a failed load.
     */
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // Closing and show failure share this navigation, so PageDetails1 opens whether or not the
        // ad appeared.
        Intent intent = new Intent(page, PageDetails1.class);
        page.startActivity(intent);
        // finish() drops Page1 from the back stack, so Back from PageDetails1 skips it.
        page.finish();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        // Same move to PageDetails1 as after a close, so a failed show does not leave the user on
        // Page1.
        Intent intent = new Intent(page, PageDetails1.class);
        page.startActivity(intent);
        page.finish();
    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
