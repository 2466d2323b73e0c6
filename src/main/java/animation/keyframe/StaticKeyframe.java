/*
 * A keyframe animation with no keyframes whose value comes wholly from its ValueCallback, fed a
 * fixed value and the stored progress. setProgress only stores progress, and onStart forwards only
 * when a callback is set. getValue reads valueCallback directly, so the constructor sets it before
 * anything else runs.
 */
package animation.keyframe;

import java.util.Collections;

import value.Keyframe;
import value.ValueCallback;

public class StaticKeyframe<K, A> extends BaseKeyframeAnimation<K, A> {
   public final A value;

   public StaticKeyframe(ValueCallback callback, A value) {
      super(Collections.emptyList());
      this.setValueCallback(callback);
      this.value = value;
   }

   @Override
   public float getEndProgress() {
      return 1.0F;
   }

   @Override
   public A getValue() {
      // The first two arguments are 0, the fixed value fills both value slots, and progress fills
      // the last three.
      return this.valueCallback.getValue(0.0F, 0.0F, this.value, this.value, this.progress, this.progress, this.progress);
   }

   @Override
   public A getValueAtFrame(Keyframe<K> keyframe, float progress) {
      return this.getValue();
   }

   @Override
   public void onStart() {
      if (this.valueCallback != null) {
         super.onStart();
      }

   }

   @Override
   public void setProgress(float progress) {
      this.progress = progress;
   }
}
