/*
 * On click, calls recreate on the held Page7, which Android handles by destroying the activity and
 * running onCreate again.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.Page7;

public class Page7RecreateListener implements View.OnClickListener {
    public final Page7 page;

    public Page7RecreateListener(Page7 page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
            page.recreate();

    }
}
