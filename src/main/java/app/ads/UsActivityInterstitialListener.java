/*
 * Moves UsActivity on to Page1 once the interstitial closes or fails to show, then finishes
 * UsActivity. A failed ad load requests another interstitial, and the remaining callbacks are
 * empty.
 */
package app.ads;

import android.content.Intent;

import com.QUABETO.amnumbers.Page1;
import com.QUABETO.amnumbers.UsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class UsActivityInterstitialListener implements InterstitialListener {
    public final UsActivity activity;

    public UsActivityInterstitialListener(UsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onInterstitialAdReady() {

    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        // Requests a new interstitial right after any load failure, so a later show call has an ad
        // to try.
        IronSource.loadInterstitial();
    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // Closing and show failure share this navigation, so Page1 opens whether or not the ad
        // appeared.
        Intent intent = new Intent(activity, Page1.class);
        activity.startActivity(intent);
        // finish() removes UsActivity from the back stack, so Back from Page1 does not return
        // here.
        activity.finish();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        // Same target as the close handler, so a failed show still moves the user to Page1.
        Intent intent = new Intent(activity, Page1.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
