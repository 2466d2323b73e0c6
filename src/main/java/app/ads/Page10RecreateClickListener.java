/*
 * Click handler that rebuilds Page10 by calling recreate, which runs the activity's lifecycle
 * again.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.Page10;

public class Page10RecreateClickListener implements View.OnClickListener {
    public final Page10 page;

    public Page10RecreateClickListener(Page10 page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.recreate();
    }
}
