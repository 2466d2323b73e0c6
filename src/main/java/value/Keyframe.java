/*
 * The reference is final, but the value object itself may still change.
 */
package value;

/**
 * One value of an animation. With several keyframes each covers an equal share of the progress.
 */
public class Keyframe<T> {
    public final T value;

    public Keyframe(T value) {
        this.value = value;
    }
}
