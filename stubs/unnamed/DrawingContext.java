package unnamed;

import android.graphics.Canvas;

/** Stand-in for Compose's ContentDrawScope: a draw scope that can draw the content under the node first. */
public class DrawingContext extends DrawingScope {
    private final DrawBlock content;

    public DrawingContext(Canvas canvas, long size, DrawBlock content) {
        super(canvas, size);
        this.content = content;
    }

    public void drawContent() {
        content.draw(this);
    }

    /** drawContent under the name a magnifier node calls it by. */
    public void open() {
        drawContent();
    }
}
