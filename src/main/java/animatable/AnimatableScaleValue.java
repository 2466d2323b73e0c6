/*
 * Holds a ScaleXY keyframe list, animated through the base class's BaseKeyframeAnimation without
 * interpolation.
 */
package animatable;

import java.util.List;

import value.Keyframe;
import value.ScaleXY;

public class AnimatableScaleValue extends AnimatableValue<ScaleXY, ScaleXY> {
    public AnimatableScaleValue(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }
}
