/*
 * Holds keyframes of type K; the animation it builds reaches value type A through an unchecked
 * cast of each keyframe's value.
 */
package animatable;

import java.util.List;

import animation.keyframe.BaseKeyframeAnimation;
import value.Keyframe;

/**
 * The keyframes of one property, from which an animation of that property is built.
 */
public class AnimatableValue<K, A> {
    public final List<Keyframe<K>> keyframes;

    public AnimatableValue(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    /**
     * Each call builds a new animation over this same list, not a copy.
     */
    public BaseKeyframeAnimation<K, A> createAnimation() {
        return new BaseKeyframeAnimation<>(keyframes);
    }
}
