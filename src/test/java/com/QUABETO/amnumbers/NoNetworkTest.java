/*
 * Checks that with no active network each screen in CHECKING_SCREENS shows a dialog that Back
 * cannot dismiss, and that its button destroys the screen and leaves a different dialog showing.
 * The connectivity shadow is set once before the loop, so every start in it sees no network.
 */
package com.QUABETO.amnumbers;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class NoNetworkTest extends AppScreens {
    private static final List<Class<? extends Activity>> CHECKING_SCREENS = Arrays.asList(
            WelcomeScreen.class, MainActivity.class, UsActivity.class,
            Page1.class, Page2.class, Page3.class, Page4.class, Page5.class,
            Page6.class, Page7.class, Page8.class, Page9.class, Page10.class);

    @Test
    public void dialogThatBackCannotCloseRebuildsTheScreen() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow reports no connection when the active network is null.
        shadowOf(network).setActiveNetworkInfo(null);
        for (Class<? extends Activity> type : CHECKING_SCREENS) {
            Activity screen = start(type);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(type.getSimpleName(), dialog.isShowing());
            dialog.onBackPressed();
            // Dialog.onBackPressed cancels only a cancelable dialog, so a dialog still showing
            // here was made not cancelable.
            assertTrue(dialog.isShowing());

            dialog.findViewById(R.id.alertbtn).performClick();
            // Lets the queued work run, so the screen can be destroyed and a new dialog shown
            // before the checks below.
            idle(0);
            assertTrue(screen.isDestroyed());
            assertNotSame(dialog, ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
