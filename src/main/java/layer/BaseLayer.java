/*
 * Collects a layer's animations in the order they are added, skipping nulls so callers can pass
 * absent properties without checking.
 */
package layer;

import java.util.ArrayList;
import java.util.List;

import animation.keyframe.BaseKeyframeAnimation;

public class BaseLayer {
    public final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();

    /** Keeps each animation it is given; null adds nothing. */
    public void addAnimation(BaseKeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }
}
