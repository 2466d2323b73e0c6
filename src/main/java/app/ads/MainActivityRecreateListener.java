/*
 * On click, calls recreate on the held MainActivity, which Android handles by destroying and
 * rebuilding it through onCreate.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.MainActivity;

public class MainActivityRecreateListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityRecreateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            activity.recreate();

    }
}
