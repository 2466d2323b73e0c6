/*
 * Click handler that rebuilds Page9 by calling recreate, which runs the activity's lifecycle
 * again.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.Page9;

public class Page9RecreateClickListener implements View.OnClickListener {
    public final Page9 page;

    public Page9RecreateClickListener(Page9 page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.recreate();
    }
}
