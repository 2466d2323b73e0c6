/*
 * On click, calls recreate on the held Page6, which Android handles by destroying it and
 * rebuilding it through onCreate.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.Page6;

public class Page6RecreateListener implements View.OnClickListener {
    public final Page6 page;

    public Page6RecreateListener(Page6 page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
            page.recreate();

    }
}
