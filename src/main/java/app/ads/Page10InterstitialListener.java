/*
 * Sends the user from Page10 to PageDetails10 when an interstitial ad is closed, and also when it
 * fails to show, so both outcomes lead to the same screen. Ready, opened, clicked, shown and
 * load-failed callbacks do nothing, so a failed load alone never navigates.
 */
package app.ads;

import android.content.Intent;

import com.QUABETO.amnumbers.Page10;
import com.QUABETO.amnumbers.PageDetails10;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class Page10InterstitialListener implements InterstitialListener {
    public final Page10 page;

    public Page10InterstitialListener(Page10 page) {
        this.page = page;
    }

    @Override
    public void onInterstitialAdReady() {

    }
    @Override
    public void onInterstitialAdClosed() {
        //when the ad is closed
        Intent intent = new Intent(page, PageDetails10.class);
        page.startActivity(intent);
        // Finishing Page10 after starting the details screen takes it off the back stack, so
        // pressing Back does not return to it.
        page.finish();
    }
    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        //This method is called when the content fails to show
        Intent intent = new Intent(page, PageDetails10.class);
        page.startActivity(intent);
        // Same navigation as on close, so a show failure does not leave the user stuck on Page10.
        page.finish();
    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onInterstitialAdOpened() {
    }
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
    }
}
