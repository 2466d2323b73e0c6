/*
 * Shows the welcome screen's continue button while the watched checkbox is checked and hides it
 * when the box is unchecked.
 */
package app.ads;

import android.widget.Button;
import android.widget.CompoundButton;

import com.QUABETO.amnumbers.WelcomeScreen;

public class WelcomeScreenCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WelcomeScreen screen;

    public WelcomeScreenCheckListener(WelcomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // GONE, unlike INVISIBLE, also frees the button's space in the layout.
        screen.continueButton.setVisibility(isChecked? Button.VISIBLE : Button.GONE );
    }
}
