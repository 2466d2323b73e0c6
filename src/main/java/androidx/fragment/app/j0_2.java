package androidx.fragment.app;

/**
 * A value callback that a caller hands in: given the frames and values around the progress, it
 * returns the value to use in their place.
 */
public interface j0_2<T> {
    T p(float startFrame, float endFrame, T startValue, T endValue, float linearProgress,
        float interpolatedProgress, float overallProgress);
}
