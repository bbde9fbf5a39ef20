package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Stand-in for the UI toolkit's DrawScope: an Android canvas and its size (width and height packed as float bits). */
public final class DrawScope {
    public final Canvas canvas;
    private final long size;

    public DrawScope(Canvas canvas) {
        this.canvas = canvas;
        this.size = PackedFloats.pack(canvas.getWidth(), canvas.getHeight());
    }

    public long getSize() {
        return size;
    }

    /** drawCircle(color, radius, center) with the other parameters defaulted. */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, int defaults) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Composer.argb(color));
        // The defaults mask is ignored; Compose would give a defaulted radius half the smaller
        // side and a defaulted center the middle.
        scope.canvas.drawCircle(PackedFloats.x(center), PackedFloats.y(center), radius, paint);
    }
}
