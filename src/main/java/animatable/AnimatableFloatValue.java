/*
 * Holds a float property's keyframe list and, unlike its base class, builds a
 * KeyframeListAnimation, whose getFloatValue unboxes the current value.
 */
package animatable;

import java.util.List;

import animation.keyframe.KeyframeListAnimation;
import value.Keyframe;

public class AnimatableFloatValue extends AnimatableValue<Float, Float> {
    public AnimatableFloatValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeListAnimation createAnimation() {
        return new KeyframeListAnimation(keyframes);
    }
}
