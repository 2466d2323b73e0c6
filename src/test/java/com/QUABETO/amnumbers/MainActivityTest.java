/*
 * Checks MainActivity's continue and back handling: a blank name only shows a toast, a name opens
 * the state screen, and back returns to the welcome screen.
 */
package com.QUABETO.amnumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppScreens {

    @Test
    public void emptyNameOnlyShowsAToast() {
        MainActivity screen = start(MainActivity.class);
        // A name of spaces alone counts as no name.
        continueWithName(screen, "   ");
        assertEquals("المرجو إدخال إسم بلدك", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void aNameOpensTheStateScreen() {
        MainActivity screen = start(MainActivity.class);
        continueWithName(screen, "USA");
        assertOpens(UsActivity.class, nextStarted());
        assertTrue(screen.isFinishing());
        // The counter reads 3 after one continue from a fresh counter.
        assertEquals(3, count());
    }

    @Test
    public void backOpensTheWelcomeScreen() {
        MainActivity screen = start(MainActivity.class);
        // Back finishes this screen and starts the welcome screen.
        screen.onBackPressed();
        assertOpens(WelcomeScreen.class, nextStarted());
        assertTrue(screen.isFinishing());
    }
}
