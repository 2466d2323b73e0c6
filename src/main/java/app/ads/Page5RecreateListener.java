/*
 * On click, calls recreate on the held Page5, which Android handles by destroying the activity and
 * rebuilding it through onCreate.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.Page5;

public class Page5RecreateListener implements View.OnClickListener {
    public final Page5 page;

    public Page5RecreateListener(Page5 page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
            page.recreate();

    }
}
