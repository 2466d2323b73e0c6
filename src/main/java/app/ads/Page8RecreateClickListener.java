/*
 * Click handler that rebuilds Page8 by calling recreate, which runs the activity's lifecycle
 * again.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.Page8;

public class Page8RecreateClickListener implements View.OnClickListener {
    public final Page8 page;

    public Page8RecreateClickListener(Page8 page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.recreate();
    }
}
