/*
 * Handles a click on the welcome screen by branching on the static WelcomeScreen.status.
 * "goupdate" opens ActivityUpdate. "noupdate" destroys the banner and, 50 ms later, shows the
 * loading overlay and hides the continue button. It then either schedules the interstitial through
 * WelcomeScreenLoadRunnable or counts the visit and moves on to MainActivity. Any other status
 * only shows a short toast.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.QUABETO.amnumbers.ActivityUpdate;
import com.QUABETO.amnumbers.MainActivity;
import com.QUABETO.amnumbers.R;
import com.QUABETO.amnumbers.WelcomeScreen;
import com.ironsource.mediationsdk.IronSource;

public class WelcomeScreenClickListener implements View.OnClickListener {
    public final WelcomeScreen screen;

    public WelcomeScreenClickListener(WelcomeScreen mainActivity) {
        this.screen = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // status is compared by calling equals on it, so it must be non-null by the time of the
        // click or this line throws.
        if (WelcomeScreen.status.equals("goupdate")) {
            Intent intent = new Intent(screen, ActivityUpdate.class);
            screen.startActivity(intent);
        } else if (WelcomeScreen.status.equals("noupdate")) {
            IronSource.destroyBanner(screen.bannerLayout);
            screen.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view is looked up again and stored on screen.loadingLayout, because
                    // WelcomeScreenLoadRunnable later hides it through that field.
                    screen.loadingLayout = screen.findViewById(R.id.layoutloadingads);
                    screen.loadingLayout.setVisibility(View.VISIBLE);
                    screen.continueButton.setVisibility(View.GONE);
                    // When the threshold is reached the counter is not incremented here.
                    // WelcomeScreenLoadRunnable resets it to 0 900 ms after showing the ad.
                    if (AdCounter.getInstance().isThresholdReached()) {
                        screen.loadingLayout.setVisibility(View.VISIBLE);
                        // The overlay stays up for 3000 ms before the interstitial is shown.
                        screen.handler.postDelayed(new WelcomeScreenLoadRunnable(screen), 3000);
                    } else {
                        // Below the threshold each click adds one to the counter and skips the ad,
                        // going straight to MainActivity and finishing this screen.
                        AdCounter.getInstance().increment();
                        Intent intent = new Intent(screen, MainActivity.class);
                        screen.startActivity(intent);
                        screen.finish();
                    }
                }
            }, 50);

        } else {
            Toast toast = Toast.makeText(screen.getApplicationContext(), "المرجو تشغيل الأنترنيت", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
