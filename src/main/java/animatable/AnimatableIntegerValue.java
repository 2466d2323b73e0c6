/*
 * Holds an integer keyframe list and keeps the base class's plain BaseKeyframeAnimation.
 */
package animatable;

import java.util.List;

import value.Keyframe;

public class AnimatableIntegerValue extends AnimatableValue<Integer, Integer> {
    public AnimatableIntegerValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
