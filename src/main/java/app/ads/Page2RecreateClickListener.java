/*
 * Click handler that rebuilds Page2 by calling recreate, which runs the activity's lifecycle
 * again.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.Page2;

public class Page2RecreateClickListener implements View.OnClickListener {
    public final Page2 page;

    public Page2RecreateClickListener(Page2 page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.recreate();
    }
}
