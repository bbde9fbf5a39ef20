package unnamed;

import android.graphics.Path;

/** Stand-in for the UI toolkit's Path under the name the drawing code uses, over Android's Path; and under the same name for the state an animation gives (its value). */
public final class AnimatedValue implements ValueHolder {
    public final Path path = new Path();
    public Object value;

    @Override
    public Object getValue() {
        return value;
    }

    public static void addRectangle(AnimatedValue p, RectArea rect) {
        p.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CW);
    }

    /** A rounded rectangle; every corner radius is x and y packed as float bits. */
    public static void addRounded(AnimatedValue p, RoundedArea r) {
        float[] radii = new float[8];
        long[] corners = {r.topLeft, r.topRight, r.bottomRight, r.bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
            radii[2 * i + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        p.path.addRoundRect(r.left, r.top, r.right, r.bottom, radii, Path.Direction.CW);
    }

    public static void addShapePath(AnimatedValue p, AnimatedValue shape) {
        p.path.addPath(shape.path);
    }
}
