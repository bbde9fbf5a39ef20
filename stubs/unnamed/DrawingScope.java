package unnamed;

import android.graphics.Canvas;
import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's DrawScope: draws through its draw context onto a platform canvas. */
public class DrawingScope {
    public final CanvasDrawContext drawContext;

    public DrawingScope(Canvas canvas, long size) {
        drawContext = new CanvasDrawContext(canvas, size);
    }

    public CanvasDrawContext getDrawContext() {
        return drawContext;
    }
}

/** Stand-in for Compose's DrawContext: the canvas, the size drawn in (packed floats) and the transform that moves the canvas. */
final class CanvasDrawContext {
    final Canvas canvas;
    long size;
    final Object transform = new CanvasTransform(this);

    CanvasDrawContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    long getSize() {
        return size;
    }

    Canvas getCanvas() {
        return canvas;
    }
}

/** Stand-in for Compose's DrawTransform. */
final class CanvasTransform {
    private final CanvasDrawContext context;

    CanvasTransform(CanvasDrawContext context) {
        this.context = context;
    }

    /** Moves the canvas by (left, top); the size drawn in is left as it is. */
    void translate(float left, float top, long size) {
        context.canvas.translate(left, top);
    }
}

/** Stand-in for Compose's draw lambda: draws into a scope. */
interface DrawBlock {
    void draw(DrawingScope scope);
}

/** Stand-in for the state of a graphics layer drawn translated: its content, offset, and who is told when it is invalidated. */
final class TranslatedLayerState {
    boolean invalidated;
    Function0 onChange;
    DrawBlock content;
    float offsetX;
    float offsetY;
}

/** Stand-in for a layout change a layer is told of. */
final class LayoutEvent {
}

/** Stand-in for the state an Android draw context saves. */
final class SavedContext {
}
