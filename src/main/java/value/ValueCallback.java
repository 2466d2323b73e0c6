/*
 * BaseKeyframeAnimation passes the same value as start and end, and one progress value for all
 * three progress arguments.
 */
package value;

/**
 * A value callback that a caller hands in: given the frames and values around the progress, it
 * returns the value to use in their place.
 */
public interface ValueCallback<T> {
    T getValue(float startFrame, float endFrame, T startValue, T endValue, float linearProgress,
        float interpolatedProgress, float overallProgress);
}
