/*
 * Click handler that rebuilds Page4 by calling recreate, which runs the activity's lifecycle
 * again.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.Page4;

public class Page4RecreateClickListener implements View.OnClickListener {
    public final Page4 page;

    public Page4RecreateClickListener(Page4 page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.recreate();
    }
}
