/*
 * Groups the keyframe sources of one layer transform, nine properties in all. Each is stored
 * exactly as given, so a null means the property is absent; nothing here checks or copies them.
 */
package animatable;

import android.graphics.PointF;

import point.AnimatablePointValue;

/**
 * The transform of a layer, one source per property. Any of them may be null.
 */
public class TransformModel {
    public final AnimatablePointValue anchorPoint;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableScaleValue scale;
    public final AnimatableFloatValue rotation;
    public final AnimatableIntegerValue opacity;
    /**
     * Start and end opacity hold floats, while opacity holds integers.
     */
    public final AnimatableFloatValue startOpacity;
    public final AnimatableFloatValue endOpacity;
    public final AnimatableFloatValue skew;
    /**
     * By the transform tests, a skew angle alone leaves the matrix unchanged and only turns the
     * direction of the shear that skew gives.
     */
    public final AnimatableFloatValue skewAngle;

    public TransformModel(AnimatablePointValue anchorPoint, AnimatableValue<PointF, PointF> position,
                          AnimatableScaleValue scale, AnimatableFloatValue rotation,
                          AnimatableIntegerValue opacity, AnimatableFloatValue startOpacity,
                          AnimatableFloatValue endOpacity, AnimatableFloatValue skew,
                          AnimatableFloatValue skewAngle) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }
}
