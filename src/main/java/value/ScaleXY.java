/*
 * An immutable pair of x and y scale factors; the no-argument form gives 1 on both, leaving sizes
 * unchanged.
 */
package value;

public class ScaleXY {
    public final float scaleX;
    public final float scaleY;

    /** No scaling: 1 on both axes. */
    public ScaleXY() {
        this(1.0F, 1.0F);
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
