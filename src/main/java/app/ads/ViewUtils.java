/*
 * Sets an ImageView's background to the drawable with the given resource id, looked up through the
 * activity's resources.
 */
package app.ads;

import android.widget.ImageView;

import com.QUABETO.amnumbers.UsActivity;

public final class ViewUtils {
    public static void applyBackground(UsActivity activity, int drawableId, ImageView imageView) {
        imageView.setBackground(activity.getResources().getDrawable(drawableId));
    }
}
