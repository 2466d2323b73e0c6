/*
 * Notifies listeners only when setProgress moves the progress, and getValue picks one keyframe by
 * progress and then hands it to the callback if one is set; values are never blended between
 * keyframes.
 */
package animation.keyframe;

import java.util.ArrayList;
import java.util.List;

import value.Keyframe;
import value.ValueCallback;

/**
 * One animated property: its keyframes, each covering an equal share of the progress in order,
 * and the progress from 0 to getEndProgress(). A value callback, when set, gives the value in
 * place of the keyframe in force.
 */
public class BaseKeyframeAnimation<K, A> {

    /** Told each time the progress of an animation changes. */
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>();
    public final List<? extends Keyframe<K>> keyframes;
    public float progress;
    public ValueCallback<A> valueCallback;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public float getEndProgress() {
        return 1.0F;
    }

    public void setProgress(float progress) {
        // An equal progress returns early, so repeating a value notifies nobody.
        if (progress != this.progress) {
            this.progress = progress;
            onStart();
        }
    }

    /** Tells every listener that the value has changed. */
    public void onStart() {
        for (AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    public A getValue() {
        int count = keyframes.size();
        // Progress times count picks the keyframe: 0.75 with two keyframes gives 1.5, truncated to
        // 1, and 1.0 gives 2, clamped to the last index 1. An empty list gives index -1, so
        // keyframes must not be empty.
        int index = Math.min((int) (progress / getEndProgress() * count), count - 1);
        A value = getValueAtFrame(keyframes.get(index), progress);
        if (valueCallback == null) {
            return value;
        }
        float share = getEndProgress() / count;
        // The callback gets the chosen keyframe's share as its frames, so index 1 of 2 gives 0.5
        // to 1.0. It also gets the same value as start and end, and the raw progress for all three
        // progress arguments.
        return valueCallback.getValue(index * share, (index + 1) * share, value, value, progress, progress, progress);
    }

    @SuppressWarnings("unchecked")
    public A getValueAtFrame(Keyframe<K> keyframe, float progress) {
        return (A) keyframe.value;
    }

    public void setValueCallback(ValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
    }
}
