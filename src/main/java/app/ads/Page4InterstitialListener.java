/*
 * Moves the user from Page4 to PageDetails4 once an interstitial ad is over. A closed ad and a
 * failed show both open PageDetails4 and finish Page4, so the user moves on whether or not the ad
 * appeared. Other interstitial events do nothing.
 */
package app.ads;

import android.content.Intent;

import com.QUABETO.amnumbers.Page4;
import com.QUABETO.amnumbers.PageDetails4;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class Page4InterstitialListener implements InterstitialListener {

    public final Page4 page;

    public Page4InterstitialListener(Page4 page) {
        this.page = page;
    }

    @Override
    public void onInterstitialAdReady() {

    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        //create intent
        Intent intent = new Intent(page, PageDetails4.class);
        page.startActivity(intent);
        // Finishing Page4 takes it off the back stack, so Back from PageDetails4 does not return
        // here.
        page.finish();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    /**
     * A failed show takes the same path as a close, so the user still leaves the page.
     */
    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        //create intent
        Intent intent = new Intent(page, PageDetails4.class);
        page.startActivity(intent);
        page.finish();
    }

    @Override
    public void onInterstitialAdClicked() {

    }

}
