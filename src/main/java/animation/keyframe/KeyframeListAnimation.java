/*
 * Animates a float; getFloatValue unboxes getValue, so a null keyframe value or callback result
 * throws NullPointerException.
 */
package animation.keyframe;

import java.util.List;

import value.Keyframe;

/**
 * A float property animated through its keyframes.
 */
public class KeyframeListAnimation extends BaseKeyframeAnimation<Float, Float> {
    public KeyframeListAnimation(List<? extends Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public float getFloatValue() {
        return getValue();
    }
}
