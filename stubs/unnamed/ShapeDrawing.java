package unnamed;

/**
 * Stands in for kotlinx.coroutines' recoverResult (the result a coroutine received is already a Result, value or failure),
 * for the shape-morph drawing helpers under the same name, and for drawing a shape with a pen.
 */
public final class ShapeDrawing {
    private ShapeDrawing() {
    }

    public static Object toResult(Object state) {
        // The state is returned unchanged; kotlinx.coroutines' recoverResult wraps it in a Result,
        // which is a failure when the state completed exceptionally.
        return state;
    }

    /** Fills path with the outline of frame at fraction (0 = from, 1 = to). */
    public static void interpolate(ShapeFrame frame, float fraction, AnimatedValue path) {
        android.graphics.Path p = path.path;
        p.rewind();
        for (int i = 0; i < frame.from.length; i += 2) {
            float x = frame.from[i] + (frame.to[i] - frame.from[i]) * fraction;
            float y = frame.from[i + 1] + (frame.to[i + 1] - frame.from[i + 1]) * fraction;
            if (i == 0) p.moveTo(x, y);
            else p.lineTo(x, y);
        }
        p.close();
    }

    /** Draws path scaled to size around (x, y), turned by rotation degrees: filled (unless fill is 0) and outlined. */
    public static void drawShape(DrawScope scope, AnimatedValue path, float x, float y, float size, float rotation, long fill, long stroke,
            float strokeWidth) {
        android.graphics.Canvas canvas = scope.canvas;
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(rotation);
        canvas.scale(size, size);
        if (fill != 0L) {
            paint.setColor(Composer.argb(fill));
            canvas.drawPath(path.path, paint);
        }
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth / size);
        paint.setColor(Composer.argb(stroke));
        canvas.drawPath(path.path, paint);
        canvas.restore();
    }

    /** The rectangle a shape morphs into. */
    public static final RoundedCornerShape targetShape = new RoundedCornerShape(0);

    public static ImageVector keyIcon() {
        return new ImageVector("Key");
    }

    /** Draws the shape as a square of its size at the origin of the context's layer. */
    static void draw(DrawContext context, ShapeSpec shape, Pen pen) {
        context.drawState.layer.getActiveCanvas().drawRect(0, 0, shape.size, shape.size, pen.paint.toAndroid());
    }
}
