package com.QUABETO.amnumbers;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {

    @Test
    public void launcherShowsCheckboxAndTickingRevealsContinue() {
        WelcomeScreen screen = Robolectric.buildActivity(WelcomeScreen.class).setup().get();
        CheckBox checkBox = screen.findViewById(R.id.checkbox);
        View continueButton = screen.findViewById(R.id.btncontinue);
        assertEquals(View.VISIBLE, checkBox.getVisibility());
        assertEquals(View.GONE, continueButton.getVisibility());

        checkBox.performClick();
        assertEquals(View.VISIBLE, continueButton.getVisibility());
        checkBox.performClick();
        assertEquals(View.GONE, continueButton.getVisibility());
    }
}
