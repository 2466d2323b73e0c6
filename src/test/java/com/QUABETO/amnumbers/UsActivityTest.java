/*
 * Checks the state-picking screen. Choosing any of states 1 to 50 must set a different background
 * image and reveal the continue button, and choosing 0 must clear the image. The rate flag read
 * from the database decides where continue leads, and Back must go to the main screen.
 */
package com.QUABETO.amnumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

public class UsActivityTest extends AppScreens {

    @Test
    public void eachStateShowsItsOwnImageAndTheHeadingClearsIt() {
        UsActivity screen = start(UsActivity.class);
        View image = screen.findViewById(R.id.ivOutput);
        assertNull(image.getBackground());
        assertEquals(View.GONE, screen.findViewById(R.id.cntn).getVisibility());

        Set<Integer> images = new HashSet<>();
        // Collecting the resource ids in a set proves the 50 images differ: any two states sharing
        // one would leave fewer than 50.
        for (int state = 1; state <= 50; state++) {
            choose(screen, state);
            images.add(shadowOf(image.getBackground()).getCreatedFromResId());
        }
        assertEquals(50, images.size());
        // Exact pairs are spot-checked, since distinctness alone would still pass with the images
        // shuffled; state 17 must give kentucky.
        int[][] checked = {{17, R.drawable.kentucky}, {29, R.drawable.hamshire}, {46, R.drawable.virginia}};
        for (int[] state : checked) {
            choose(screen, state[0]);
            assertEquals(state[1], shadowOf(image.getBackground()).getCreatedFromResId());
        }
        // The continue button, hidden at first, must be visible once a state has been chosen.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cntn).getVisibility());

        choose(screen, 0);
        assertNull(image.getBackground());
    }

    @Test
    public void gorateOpensTheRateScreen() throws Exception {
        UsActivity screen = continueWithRateFlag("gorate");
        assertOpens(ActivityRate.class, nextStarted());
        assertFalse(screen.isFinishing());
        assertEquals(1, count());
    }

    @Test
    public void norateOpensPage1AndRunsTheAdStep() throws Exception {
        UsActivity screen = continueWithRateFlag("norate");
        assertOpens(Page1.class, nextStarted());
        assertNull(nextStarted());
        assertEquals(View.GONE, screen.findViewById(R.id.cntn).getVisibility());
        assertEquals(3, count());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anyOtherFlagOpensPage1Only() throws Exception {
        UsActivity screen = continueWithRateFlag("later");
        assertOpens(Page1.class, nextStarted());
        assertNull(nextStarted());
        assertFalse(screen.isFinishing());
        assertEquals(1, count());

        // A database with no flag at all must also lead continue to page 1.
        database("{\"Usanumbers\": {}}");
        screen = start(UsActivity.class);
        choose(screen, 1);
        screen.findViewById(R.id.cntn).performClick();
        assertOpens(Page1.class, nextStarted());
    }

    @Test
    public void backOpensTheMainScreen() {
        UsActivity screen = start(UsActivity.class);
        screen.onBackPressed();
        assertOpens(MainActivity.class, nextStarted());
        assertTrue(screen.isFinishing());
    }
}
