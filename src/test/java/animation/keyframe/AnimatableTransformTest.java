/*
 * Builds AnimatableTransform from TransformModel sources and checks which animations exist, the
 * matrix order and shear direction, and the matrix for partial progress. It also checks how value
 * callbacks fill absent properties, which animations reach a layer, and how listeners are shared.
 * Helpers wrap values in keyframe sources, and assertMaps maps one point through a matrix within
 * 1e-4.
 */
package animation.keyframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import animatable.AnimatableFloatValue;
import animatable.AnimatableIntegerValue;
import animatable.AnimatableScaleValue;
import animatable.TransformModel;
import layer.BaseLayer;
import point.AnimatablePointValue;
import property.AnimationProperty;
import value.Keyframe;
import value.ScaleXY;
import value.ValueCallback;

@RunWith(RobolectricTestRunner.class)
public class AnimatableTransformTest {

    private static AnimatablePointValue point(float x, float y) {
        return new AnimatablePointValue(Collections.singletonList(new Keyframe<>(new PointF(x, y))));
    }

    private static AnimatableScaleValue scale(float x, float y) {
        return new AnimatableScaleValue(Collections.singletonList(new Keyframe<>(new ScaleXY(x, y))));
    }

    /**
     * Several values give several keyframes, each covering an equal share of the progress.
     */
    private static AnimatableFloatValue floats(Float... values) {
        Keyframe<Float>[] keyframes = new Keyframe[values.length];
        for (int i = 0; i < values.length; i++) {
            keyframes[i] = new Keyframe<>(values[i]);
        }
        return new AnimatableFloatValue(Arrays.asList(keyframes));
    }

    /**
     * mapPoints overwrites the array in place, so p then holds the mapped point.
     */
    private static void assertMaps(Matrix matrix, float x, float y, float expectedX, float expectedY) {
        float[] p = {x, y};
        matrix.mapPoints(p);
        assertEquals(expectedX, p[0], 1e-4);
        assertEquals(expectedY, p[1], 1e-4);
    }

    @Test
    public void buildsOneAnimationPerPresentProperty() {
        AnimatableTransform transform = new AnimatableTransform(new TransformModel(
                point(1, 1), null, scale(2, 2), floats(90f),
                new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(50))), null, null,
                floats(10f), null));
        assertNotNull(transform.anchorPoint);
        assertNull(transform.position);
        assertNotNull(transform.scale);
        assertTrue(transform.rotation instanceof KeyframeListAnimation);
        assertEquals(50, (int) transform.opacity.getValue());
        assertNull(transform.startOpacity);
        assertNull(transform.endOpacity);
        assertEquals(10f, transform.skew.getFloatValue(), 0);
        assertNull(transform.skewAngle);
        assertNotNull(transform.skewValues);

        AnimatableTransform plain = new AnimatableTransform(new TransformModel(
                null, null, null, null, null, null, null, null, floats(30f)));
        // Only skewAngle is set here: its animation exists, yet no skew matrix is built, and the
        // angle alone leaves the matrix identity.
        assertNotNull(plain.skewAngle);
        assertNull(plain.skewMatrix);
        assertTrue(plain.getMatrix().isIdentity());
    }

    @Test
    public void matrixAppliesAnchorScaleSkewRotationThenPosition() {
        AnimatableTransform transform = new AnimatableTransform(new TransformModel(
                point(1, 1), point(10, 20), scale(2, 2), floats(90f), null, null, null, floats(45f), null));
        // (3, 2) - anchor = (2, 1); scale: (4, 2); skew 45 with no angle: (x - y, y) = (2, 2);
        // rotate 90: (-2, 2); position: (8, 22).
        assertMaps(transform.getMatrix(), 3, 2, 8, 22);
    }

    @Test
    public void skewAngleTurnsTheShear() {
        AnimatableTransform noAngle = new AnimatableTransform(new TransformModel(
                null, null, null, null, null, null, null, floats(45f), null));
        // Angle 0 shears x by y, and tan 45 is 1, so (0, 1) becomes (0 - 1, 1) while (1, 0) stays
        // unchanged.
        assertMaps(noAngle.getMatrix(), 0, 1, -1, 1);
        assertMaps(noAngle.getMatrix(), 1, 0, 1, 0);

        AnimatableTransform angle90 = new AnimatableTransform(new TransformModel(
                null, null, null, null, null, null, null, floats(45f), floats(90f)));
        // Angle 90 turns the shear onto y, so (1, 0) becomes (1, 0 + 1) while (0, 1) stays
        // unchanged.
        assertMaps(angle90.getMatrix(), 1, 0, 1, 1);
        assertMaps(angle90.getMatrix(), 0, 1, 0, 1);
    }

    @Test
    public void matrixForProgressIsLinearInPositionGeometricInScaleAndTurnsAboutTheAnchor() {
        AnimatableTransform transform = new AnimatableTransform(new TransformModel(
                point(5, 5), point(10, 20), scale(4, 9), floats(90f), null, null, null, null, null));
        Matrix half = transform.getMatrixForProgress(0.5f);
        // At half progress the rotation is 45 about the anchor, the scale is 4^0.5 = 2 and 9^0.5 =
        // 3 about the origin, and the move is half the position, (5, 10). The anchor stays put
        // under rotation, scales to (10, 15), then moves to (15, 25).
        assertMaps(half, 5, 5, 15, 25);
        float r = (float) Math.sqrt(0.5);
        // (6, 5) lies 1 to the right of the anchor, so turning it 45 gives (5 + r, 5 + r), scaling
        // gives (2(5 + r), 3(5 + r)), and adding (5, 10) gives the expected point.
        assertMaps(half, 6, 5, 5 + (5 + r) * 2, 10 + (5 + r) * 3);
        // Progress 0 gives no rotation, a scale of 1 and no move.
        assertTrue(transform.getMatrixForProgress(0f).isIdentity());
    }

    @Test
    public void valueCallbackReplacesAbsentTransformPropertiesAndReachesExistingOnes() {
        AnimatableTransform transform = new AnimatableTransform(new TransformModel(
                null, null, null, null, null, null, null, floats(45f), null));
        ValueCallback<PointF> moved = (sf, ef, start, end, lp, ip, op) -> new PointF(start.x + 3, start.y + 4);
        // Position was absent, yet the call returns true and position becomes a StaticKeyframe.
        assertTrue(transform.applyValueCallback(AnimationProperty.POSITION, moved));
        assertTrue(transform.position instanceof StaticKeyframe);
        ValueCallback<Float> turned = (sf, ef, start, end, lp, ip, op) -> 90f;
        assertTrue(transform.applyValueCallback(AnimationProperty.ROTATION, turned));
        ValueCallback<Float> noSkew = (sf, ef, start, end, lp, ip, op) -> 0f;
        assertTrue(transform.applyValueCallback(AnimationProperty.SKEW, noSkew));
        // The start position (0, 0) moves to (3, 4). With skew 0, (1, 0) rotates 90 to (0, 1) and
        // then moves to (3, 5).
        assertMaps(transform.getMatrix(), 1, 0, 3, 5);

        // Returning start shows the defaults an absent property gets: anchor (0, 0), scale 1 and
        // opacity 100.
        ValueCallback<Object> same = (sf, ef, start, end, lp, ip, op) -> start;
        assertTrue(transform.applyValueCallback(AnimationProperty.ANCHOR_POINT, same));
        assertEquals(new PointF(), transform.anchorPoint.getValue());
        assertTrue(transform.applyValueCallback(AnimationProperty.SCALE, same));
        assertEquals(1f, transform.scale.getValue().scaleX, 0);
        assertTrue(transform.applyValueCallback(AnimationProperty.OPACITY, same));
        assertEquals(100, (int) transform.opacity.getValue());

        // Start opacity, end opacity and skew angle do not take a callback when absent, and an
        // unknown key is refused too; each returns false and leaves the property null.
        assertFalse(transform.applyValueCallback(AnimationProperty.START_OPACITY, same));
        assertFalse(transform.applyValueCallback(AnimationProperty.END_OPACITY, same));
        assertFalse(transform.applyValueCallback(AnimationProperty.SKEW_ANGLE, same));
        assertFalse(transform.applyValueCallback("other", same));
        assertNull(transform.startOpacity);
    }

    @Test
    public void addsOnlyPresentAnimationsToTheLayer() {
        AnimatableTransform transform = new AnimatableTransform(new TransformModel(
                null, point(1, 2), null, floats(30f), null, floats(0f), null, null, null));
        BaseLayer layer = new BaseLayer();
        transform.addAnimationsToLayer(layer);
        // Absent sources add nothing, and start opacity is added before position and rotation.
        assertEquals(Arrays.asList(transform.startOpacity, transform.position, transform.rotation), layer.animations);
    }

    @Test
    public void everyListenerIsToldWhenAProgressChanges() {
        AnimatableTransform transform = new AnimatableTransform(new TransformModel(
                null, point(1, 2), null, floats(0f, 90f), null, null, null, null, null));
        int[] told = {0};
        transform.addUpdateListener(() -> told[0]++);
        // 0.75 times 2 keyframes is 1.5, which truncates to index 1, the 90 keyframe.
        transform.rotation.setProgress(0.75f);
        assertEquals(1, told[0]);
        // (1, 0) rotates 90 to (0, 1), then position (1, 2) moves it to (1, 3).
        assertMaps(transform.getMatrix(), 1, 0, 1, 3);
        // The same progress again is ignored, so the count stays at 1.
        transform.rotation.setProgress(0.75f);
        assertEquals(1, told[0]);
        transform.position.setProgress(0.5f);
        assertEquals(2, told[0]);
        List<BaseKeyframeAnimation.AnimationListener> listeners = transform.rotation.listeners;
        // One listener object is registered on every animation, not a copy per animation.
        assertSame(listeners.get(0), transform.position.listeners.get(0));
    }
}
