package unnamed;

/** Stand-in for the background modifier, DrawScope.drawRect on the platform canvas, and the clear icon. */
public final class DrawUtils {
    public static ModifierChain background(Object modifier, long color, Object shape) {
        return ModifierChain.of(modifier).background(color, shape);
    }

    /** Fills a rectangle; mask bits 2 and 4 default the top-left to zero and the size to the rest of the draw size, bit 8 the alpha to 1. */
    public static void fillRect(DrawingScope scope, long color, long topLeft, long size, float alpha, int mask) {
        CanvasDrawContext context = scope.getDrawContext();
        if ((mask & 2) != 0) topLeft = 0L;
        if ((mask & 4) != 0) size = CoreUtils.minus(context.size, topLeft);
        if ((mask & 8) != 0) alpha = 1f;
        Paint paint = new Paint();
        paint.setColor(color);
        android.graphics.Paint platform = paint.toAndroid();
        platform.setAlpha((int) (platform.getAlpha() * alpha));
        float x = PackedFloats.x(topLeft), y = PackedFloats.y(topLeft);
        context.canvas.drawRect(x, y, x + PackedFloats.x(size), y + PackedFloats.y(size), platform);
    }

    public static VectorIcon clearIcon() {
        return new ImageVector("Clear");
    }
}
