/*
 * Sets the dialog window's layout to the given width and height, then returns that same window's
 * attribute object.
 */
package app.ads;

import android.app.Dialog;
import android.view.WindowManager;

public final class DialogUtils {
    public static WindowManager.LayoutParams setDialogSize(Dialog dialog, int width, int height) {
        dialog.getWindow().setLayout(width, height);
        return dialog.getWindow().getAttributes();
    }
}
