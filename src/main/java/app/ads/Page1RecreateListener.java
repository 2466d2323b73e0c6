/*
 * On click, calls recreate on the held Page1, which Android handles by destroying the activity and
 * building it again through onCreate.
 */
package app.ads;

import android.view.View;

import com.QUABETO.amnumbers.Page1;

public class Page1RecreateListener implements View.OnClickListener {
    public final Page1 page;

    public Page1RecreateListener(Page1 page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
            page.recreate();

    }
}
