/*
 * Turns a transform model into keyframe animations for anchor point, position, scale, rotation,
 * skew, skew angle and three opacities, and composes their current values into one reused Matrix.
 * addAnimationsToLayer hands the animations to a layer, and addUpdateListener subscribes one
 * listener to each one that exists. getMatrix builds the full transform, while
 * getMatrixForProgress builds a partial one scaled by an amount. Both reset and return the same
 * Matrix object, so a result kept across calls is overwritten. applyValueCallback lets a callback
 * override a property, creating a StaticKeyframe for some properties the model left out.
 */
package animation.keyframe;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import animatable.AnimatableFloatValue;
import animatable.AnimatableIntegerValue;
import animatable.AnimatableScaleValue;
import animatable.AnimatableValue;
import animatable.TransformModel;
import layer.BaseLayer;
import point.AnimatablePointValue;
import property.AnimationProperty;
import value.Keyframe;
import value.ScaleXY;
import value.ValueCallback;

public class AnimatableTransform {
   /**
    * Shared output of getMatrix and getMatrixForProgress; each call resets it before building.
    */
   public final Matrix matrix;
   public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
   /**
    * Only the PointF value is read, so the keyframe type is left open.
    */
   public BaseKeyframeAnimation<?, PointF> position;
   public BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
   public BaseKeyframeAnimation<Float, Float> rotation;
   /**
    * Unlike its neighbours, this field is not set to null explicitly when the model has no
    * opacity; it then keeps its default null.
    */
   public BaseKeyframeAnimation<Integer, Integer> opacity;
   public BaseKeyframeAnimation<?, Float> startOpacity;
   public BaseKeyframeAnimation<?, Float> endOpacity;
   /**
    * Skew and skew angle are KeyframeListAnimation because getMatrix reads them through
    * getFloatValue.
    */
   public KeyframeListAnimation skew;
   public KeyframeListAnimation skewAngle;
   /**
    * These three matrices and skewValues are scratch space for the skew step of getMatrix; they
    * are allocated only when the model has a skew.
    */
   public final Matrix rotationMatrix;
   public final Matrix shearMatrix;
   public final Matrix skewMatrix;
   /**
    * Nine entries form a 3x3 matrix in the row-major order that Matrix.setValues reads.
    */
   public final float[] skewValues;

   /**
    * Each model property that is present becomes its animation through createAnimation; absent
    * ones leave the field null, which the matrix and listener methods skip.
    */
   public AnimatableTransform(TransformModel transform) {
      this.matrix = new Matrix();
      AnimatablePointValue anchorPointSource = transform.anchorPoint;
      if (anchorPointSource == null) {
         this.anchorPoint = null;
      } else {
         this.anchorPoint = anchorPointSource.createAnimation();
      }

      AnimatableValue<PointF, PointF> positionSource = transform.position;
      if (positionSource == null) {
         this.position = null;
      } else {
         this.position = positionSource.createAnimation();
      }

      AnimatableScaleValue scaleSource = transform.scale;
      if (scaleSource == null) {
         this.scale = null;
      } else {
         this.scale = scaleSource.createAnimation();
      }

      AnimatableFloatValue rotationSource = transform.rotation;
      if (rotationSource == null) {
         this.rotation = null;
      } else {
         this.rotation = rotationSource.createAnimation();
      }

      AnimatableFloatValue skewSource = transform.skew;
      if (skewSource == null) {
         this.skew = null;
      } else {
         this.skew = skewSource.createAnimation();
      }

      // The scratch objects follow skew, not skewAngle, so a model with only a skew angle gets
      // none; getMatrix enters its skew branch only when skew is set, so they are non-null there.
      if (this.skew != null) {
         this.rotationMatrix = new Matrix();
         this.shearMatrix = new Matrix();
         this.skewMatrix = new Matrix();
         this.skewValues = new float[9];
      } else {
         this.rotationMatrix = null;
         this.shearMatrix = null;
         this.skewMatrix = null;
         this.skewValues = null;
      }

      AnimatableFloatValue skewAngleSource = transform.skewAngle;
      if (skewAngleSource == null) {
         this.skewAngle = null;
      } else {
         this.skewAngle = skewAngleSource.createAnimation();
      }

      AnimatableIntegerValue opacitySource = transform.opacity;
      if (opacitySource != null) {
         this.opacity = opacitySource.createAnimation();
      }

      AnimatableFloatValue startOpacitySource = transform.startOpacity;
      if (startOpacitySource != null) {
         this.startOpacity = startOpacitySource.createAnimation();
      } else {
         this.startOpacity = null;
      }

      AnimatableFloatValue endOpacitySource = transform.endOpacity;
      if (endOpacitySource != null) {
         this.endOpacity = endOpacitySource.createAnimation();
      } else {
         this.endOpacity = null;
      }

   }

   /**
    * Zeroes all nine entries so slots the next matrix does not write, such as translation and
    * perspective, start at 0; it needs skewValues, which exists only when a skew was present at
    * construction.
    */
   public final void clearSkewValues() {
      for(int i = 0; i < 9; ++i) {
         this.skewValues[i] = 0.0F;
      }

   }

   /**
    * Passes all nine animations in this order without checking for null, so absent properties
    * reach BaseLayer.addAnimation as null.
    */
   public void addAnimationsToLayer(BaseLayer layer) {
      layer.addAnimation(this.opacity);
      layer.addAnimation(this.startOpacity);
      layer.addAnimation(this.endOpacity);
      layer.addAnimation(this.anchorPoint);
      layer.addAnimation(this.position);
      layer.addAnimation(this.scale);
      layer.addAnimation(this.rotation);
      layer.addAnimation(this.skew);
      layer.addAnimation(this.skewAngle);
   }

   /**
    * The same listener goes on every animation that exists, so a change to any property notifies
    * it; a StaticKeyframe created later by applyValueCallback is not reached unless this is called
    * again.
    */
   public void addUpdateListener(BaseKeyframeAnimation.AnimationListener listener) {
      if (this.opacity != null) {
         this.opacity.listeners.add(listener);
      }

      if (this.startOpacity != null) {
         this.startOpacity.listeners.add(listener);
      }

      if (this.endOpacity != null) {
         this.endOpacity.listeners.add(listener);
      }

      if (this.anchorPoint != null) {
         this.anchorPoint.listeners.add(listener);
      }

      if (this.position != null) {
         this.position.listeners.add(listener);
      }

      if (this.scale != null) {
         this.scale.listeners.add(listener);
      }

      if (this.rotation != null) {
         this.rotation.listeners.add(listener);
      }

      if (this.skew != null) {
         this.skew.listeners.add(listener);
      }

      if (this.skewAngle != null) {
         this.skewAngle.listeners.add(listener);
      }

   }

   /**
    * Every step pre-concatenates, so a point meets the last step first: it is shifted by minus the
    * anchor, then scaled, skewed and rotated, and finally moved by the position. Example: with
    * anchor (10,0), scale 2, position (100,50) and no rotation or skew, the point (10,0) becomes
    * (0,0), stays (0,0) under scaling, then ends at (100,50). Identity values are skipped.
    */
   public Matrix getMatrix() {
      this.matrix.reset();
      BaseKeyframeAnimation<?, PointF> position = this.position;
      if (position != null) {
         PointF positionValue = position.getValue();
         if (positionValue.x != 0.0F || positionValue.y != 0.0F) {
            this.matrix.preTranslate(positionValue.x, positionValue.y);
         }
      }

      BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
      if (rotation != null) {
         float rotationValue;
         // A StaticKeyframe gives its value through getValue; any other rotation animation must be
         // a KeyframeListAnimation for the cast to succeed.
         if (rotation instanceof StaticKeyframe) {
            rotationValue = rotation.getValue();
         } else {
            rotationValue = ((KeyframeListAnimation) rotation).getFloatValue();
         }

         if (rotationValue != 0.0F) {
            this.matrix.preRotate(rotationValue);
         }
      }

      if (this.skew != null) {
         KeyframeListAnimation skewAngle = this.skewAngle;
         float cos;
         // Without a skew angle the angle counts as 0, so cos(90°)=0 and sin(90°)=1, which these
         // literals give directly without calling Math.
         if (skewAngle == null) {
            cos = 0.0F;
         } else {
            cos = (float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90.0F));
         }

         float sin;
         if (skewAngle == null) {
            sin = 1.0F;
         } else {
            sin = (float) Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90.0F));
         }

         // The skew is in degrees; a skew of 45 gives tan 1.
         float tan = (float) Math.tan(Math.toRadians(this.skew.getFloatValue()));
         this.clearSkewValues();
         float[] values = this.skewValues;
         // Rows [cos sin 0; -sin cos 0; 0 0 1] rotate a point by skewAngle minus 90 degrees.
         values[0] = cos;
         values[1] = sin;
         values[3] = -sin;
         values[4] = cos;
         values[8] = 1.0F;
         this.rotationMatrix.setValues(values);
         // Clearing is needed here because the shear writes only four entries; without it the sin
         // left in slot 1 would leak into the shear.
         this.clearSkewValues();
         values[0] = 1.0F;
         values[3] = tan;
         values[4] = 1.0F;
         values[8] = 1.0F;
         this.shearMatrix.setValues(values);
         this.clearSkewValues();
         // This is the inverse of the first rotation, turning the sheared point back.
         values[0] = cos;
         values[1] = -sin;
         values[3] = sin;
         values[4] = cos;
         values[8] = 1.0F;
         this.skewMatrix.setValues(values);
         // A point meets rotationMatrix first, then the shear, then skewMatrix. Example with no
         // skew angle and skew 45: (0,10) goes to (10,0), then (10,10), then (-10,10), a
         // horizontal shear of x by minus tan(skew) times y.
         this.shearMatrix.preConcat(this.rotationMatrix);
         this.skewMatrix.preConcat(this.shearMatrix);
         this.matrix.preConcat(this.skewMatrix);
      }

      BaseKeyframeAnimation<ScaleXY, ScaleXY> scale = this.scale;
      if (scale != null) {
         ScaleXY scaleValue = scale.getValue();
         if (scaleValue.scaleX != 1.0F || scaleValue.scaleY != 1.0F) {
            this.matrix.preScale(scaleValue.scaleX, scaleValue.scaleY);
         }
      }

      BaseKeyframeAnimation<PointF, PointF> anchorPoint = this.anchorPoint;
      if (anchorPoint != null) {
         PointF anchorPointValue = anchorPoint.getValue();
         if (anchorPointValue.x != 0.0F || anchorPointValue.y != 0.0F) {
            // The negative anchor moves the anchor point to the origin, so scale, skew and
            // rotation happen around it.
            this.matrix.preTranslate(-anchorPointValue.x, -anchorPointValue.y);
         }
      }

      return this.matrix;
   }

   /**
    * Builds a transform scaled by amount: position is multiplied by amount, scale is raised to the
    * power amount, and rotation is multiplied by amount about the anchor as pivot. Example:
    * position (100,0), scale 4 and rotation 90 with amount 0.5 give translate (50,0), scale 2 and
    * rotate 45. Amount 0 gives identity. Skew, opacity and the anchor translate are not used. A
    * point is rotated before it is scaled, the reverse of getMatrix, and no identity values are
    * skipped.
    */
   public Matrix getMatrixForProgress(float amount) {
      BaseKeyframeAnimation<?, PointF> position = this.position;
      PointF anchorPointValue = null;
      PointF positionValue;
      if (position == null) {
         positionValue = null;
      } else {
         positionValue = position.getValue();
      }

      BaseKeyframeAnimation<ScaleXY, ScaleXY> scale = this.scale;
      ScaleXY scaleValue;
      if (scale == null) {
         scaleValue = null;
      } else {
         scaleValue = scale.getValue();
      }

      this.matrix.reset();
      if (positionValue != null) {
         this.matrix.preTranslate(positionValue.x * amount, positionValue.y * amount);
      }

      if (scaleValue != null) {
         this.matrix.preScale((float) Math.pow(scaleValue.scaleX, amount), (float) Math.pow(scaleValue.scaleY, amount));
      }

      BaseKeyframeAnimation<Float, Float> rotation = this.rotation;
      if (rotation != null) {
         float rotationValue = rotation.getValue();
         BaseKeyframeAnimation<PointF, PointF> anchorPoint = this.anchorPoint;
         if (anchorPoint != null) {
            anchorPointValue = anchorPoint.getValue();
         }

         this.matrix.preRotate(rotationValue * amount, anchorPointValue == null ? 0.0F : anchorPointValue.x, anchorPointValue == null ? 0.0F : anchorPointValue.y);
      }

      return this.matrix;
   }

   /**
    * Matches the property by reference against AnimationProperty constants. For anchor point,
    * position, scale, rotation and opacity, a missing animation becomes a StaticKeyframe seeded
    * with an empty PointF, a default ScaleXY, 0 or 100, and an existing one gets the callback.
    * Start opacity, end opacity, skew and skew angle match only when their animation already
    * exists. Any property that is not handled returns false.
    */
   public <T> boolean applyValueCallback(T property, ValueCallback callback) {
      BaseKeyframeAnimation animation;
      if (property == AnimationProperty.ANCHOR_POINT) {
         animation = this.anchorPoint;
         if (animation == null) {
            this.anchorPoint = new StaticKeyframe<>(callback, new PointF());
            return true;
         }
      } else if (property == AnimationProperty.POSITION) {
         animation = this.position;
         if (animation == null) {
            this.position = new StaticKeyframe<>(callback, new PointF());
            return true;
         }
      } else if (property == AnimationProperty.SCALE) {
         animation = this.scale;
         if (animation == null) {
            this.scale = new StaticKeyframe<>(callback, new ScaleXY());
            return true;
         }
      } else if (property == AnimationProperty.ROTATION) {
         animation = this.rotation;
         if (animation == null) {
            this.rotation = new StaticKeyframe<>(callback, 0.0F);
            return true;
         }
      } else if (property != AnimationProperty.OPACITY) {
         BaseKeyframeAnimation opacityAnimation;
         if (property == AnimationProperty.START_OPACITY && (opacityAnimation = this.startOpacity) != null) {
            if (opacityAnimation == null) {
               this.startOpacity = new StaticKeyframe(callback, 100);
               return true;
            }

            opacityAnimation.setValueCallback(callback);
            return true;
         }

         if (property == AnimationProperty.END_OPACITY && (opacityAnimation = this.endOpacity) != null) {
            if (opacityAnimation == null) {
               this.endOpacity = new StaticKeyframe(callback, 100);
               return true;
            }

            opacityAnimation.setValueCallback(callback);
            return true;
         }

         KeyframeListAnimation skew;
         if (property == AnimationProperty.SKEW && (skew = this.skew) != null) {
            if (skew == null) {
               this.skew = new KeyframeListAnimation(Collections.singletonList(new Keyframe<>(0.0F)));
            }

            animation = this.skew;
         } else {
            KeyframeListAnimation skewAngle;
            // Absent start opacity, end opacity and skew also fall through to this check, so they
            // return false along with unknown properties.
            if (property != AnimationProperty.SKEW_ANGLE || (skewAngle = this.skewAngle) == null) {
               return false;
            }

            if (skewAngle == null) {
               this.skewAngle = new KeyframeListAnimation(Collections.singletonList(new Keyframe<>(0.0F)));
            }

            animation = this.skewAngle;
         }
      } else {
         // OPACITY lands in this last branch because the branch above tests property != OPACITY.
         animation = this.opacity;
         if (animation == null) {
            this.opacity = new StaticKeyframe<>(callback, 100);
            return true;
         }
      }

      animation.setValueCallback(callback);
      return true;
   }
}
