package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose's DrawScope as a graphics layer draws it: begin points its layer at the scope's canvas. */
public class DrawContext extends DrawingScope {
    public final DrawState drawState = new DrawState();

    public DrawContext(Canvas canvas, long size) {
        super(canvas, size);
    }

    public void begin() {
        drawState.layer.canvas = new DrawCanvas(drawContext.canvas);
    }

    /** The state a draw scope draws with: its layer. */
    public static final class DrawState {
        public Layer layer;
    }
}

/** Stand-in for Compose's Canvas over the platform one: scale about a pivot and rotate about a packed point. */
final class DrawCanvas {
    final Canvas canvas;

    DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    void scale(float factor, float pivot) {
        canvas.scale(factor, factor, pivot, pivot);
    }

    void rotate(float degrees, long pivot) {
        canvas.rotate(degrees, PackedFloats.x(pivot), PackedFloats.y(pivot));
    }
}

/** Stand-in for the paint a shape is drawn with. */
final class Pen {
    final Paint paint = new Paint();
}
