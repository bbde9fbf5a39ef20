package unnamed;

/** Stand-in for a shape morph: two outlines of the same number of points (x, y pairs in a unit square around 0) blended by a fraction. */
public final class ShapeFrame {
    public final float[] from;
    public final float[] to;

    public ShapeFrame(float[] from, float[] to) {
        this.from = from;
        this.to = to;
    }
}
