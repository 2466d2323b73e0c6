/*
 * Click handler that rebuilds Page3 by calling recreate, which runs the activity's lifecycle
 * again.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.Page3;

public class Page3RecreateClickListener implements View.OnClickListener {
    public final Page3 page;

    public Page3RecreateClickListener(Page3 page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.recreate();
    }
}
