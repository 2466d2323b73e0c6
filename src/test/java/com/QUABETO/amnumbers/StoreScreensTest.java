/*
 * Each test starts from a database holding a link under Usanumbers/storelink. It also starts from
 * a package manager that resolves a VIEW of that link to a fake store activity, so the screens
 * find an activity for the intent. The last test overwrites the database after this setup, which
 * leaves the resolver in place but no link.
 */
package com.QUABETO.amnumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The update and rate screens, which open the store link read from the database. */
public class StoreScreensTest extends AppScreens {
    /**
     * A made-up store address; only its exact match against the intent's data matters.
     */
    private static final String LINK = "https://store.example/apps/amnumbers";

    @Before
    public void storeWithLink() throws Exception {
        // The JSON is built by hand, so LINK must hold no quote or backslash.
        database("{\"Usanumbers\": {\"storelink\": \"" + LINK + "\"}}");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.example";
        store.activityInfo.name = "store.example.Details";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK)), store);
    }

    private static void assertOpensLink(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(LINK, intent.getDataString());
    }

    @Test
    public void updateButtonOpensTheLinkAndBackDoesNothing() {
        ActivityUpdate screen = start(ActivityUpdate.class);
        screen.findViewById(R.id.btnupdate).performClick();
        assertOpensLink(nextStarted());

        screen.onBackPressed();
        assertNull(nextStarted());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void rateOpensTheLinkAndIgnoreOpensPage1() {
        ActivityRate screen = start(ActivityRate.class);
        screen.findViewById(R.id.rate).performClick();
        assertOpensLink(nextStarted());

        screen.findViewById(R.id.ignor).performClick();
        assertOpens(Page1.class, nextStarted());
        assertEquals(2, count());
    }

    @Test
    public void withNoLinkTheStoreButtonsOpenNothing() throws Exception {
        database("{\"Usanumbers\": {}}");
        start(ActivityUpdate.class).findViewById(R.id.btnupdate).performClick();
        start(ActivityRate.class).findViewById(R.id.rate).performClick();
        // One null check covers both taps, since an intent from either would be the next started.
        assertNull(nextStarted());
    }
}
