/*
 * On click, calls recreate on the held WelcomeScreen, which Android handles by destroying it and
 * rebuilding it through onCreate.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.WelcomeScreen;

public class WelcomeScreenRecreateListener implements View.OnClickListener {
    public final WelcomeScreen screen;

    public WelcomeScreenRecreateListener(WelcomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
            screen.recreate();

    }
}
