/*
 * Holds PointF keyframes, used for the transform's anchor point and animated by the base class
 * without interpolation.
 */
package point;

import android.graphics.PointF;

import java.util.List;

import animatable.AnimatableValue;
import value.Keyframe;

public class AnimatablePointValue extends AnimatableValue<PointF, PointF> {
    public AnimatablePointValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
