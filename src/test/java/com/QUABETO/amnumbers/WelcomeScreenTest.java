/*
 * Checks the launcher screen. The continue button shows only while the checkbox is ticked. After
 * continue, the update status read from the database picks the next screen: goupdate gives the
 * update screen and noupdate the main screen. Content that is not JSON, or holds no status, gives
 * a toast asking for the internet and opens nothing.
 */
package com.QUABETO.amnumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WelcomeScreenTest extends AppScreens {

    @Test
    public void launcherShowsCheckboxAndTickingRevealsContinue() {
        WelcomeScreen screen = start(WelcomeScreen.class);
        CheckBox checkBox = screen.findViewById(R.id.checkbox);
        View continueButton = screen.findViewById(R.id.btncontinue);
        assertEquals(View.VISIBLE, checkBox.getVisibility());
        assertEquals(View.GONE, continueButton.getVisibility());

        checkBox.performClick();
        assertEquals(View.VISIBLE, continueButton.getVisibility());
        // The second click unticks the box, which shows the toggle works both ways.
        checkBox.performClick();
        assertEquals(View.GONE, continueButton.getVisibility());
    }

    @Test
    public void goupdateOpensTheUpdateScreen() throws Exception {
        continueWelcomeWith("{\"Usanumbers\": {\"update\": \"goupdate\"}}");
        assertOpens(ActivityUpdate.class, nextStarted());
    }

    @Test
    public void noupdateBelowThresholdOpensTheMainScreenAtOnce() throws Exception {
        WelcomeScreen screen = continueWelcomeWith("{\"Usanumbers\": {\"update\": \"noupdate\"}}");
        assertOpens(MainActivity.class, nextStarted());
        assertTrue(screen.isFinishing());
        assertEquals(2, count());
    }

    @Test
    public void noStatusAsksForInternet() throws Exception {
        continueWelcomeWith("not json");
        continueWelcomeWith("{\"Usanumbers\": {}}");
        assertEquals(2, ShadowToast.shownToastCount());
        // The toast text is matched exactly, so any change to the app's string must be made here
        // too.
        assertEquals("المرجو تشغيل الأنترنيت", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }
}
