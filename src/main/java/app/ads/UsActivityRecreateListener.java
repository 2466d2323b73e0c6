/*
 * On click, calls recreate on the held UsActivity, which Android handles by destroying it and
 * rebuilding it through onCreate.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.UsActivity;

public class UsActivityRecreateListener implements View.OnClickListener {
    public final UsActivity activity;

    public UsActivityRecreateListener(UsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            activity.recreate();

    }
}
