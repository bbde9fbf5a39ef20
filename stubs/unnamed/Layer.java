package unnamed;

import android.graphics.Canvas;

/**
 * Stand-in for Compose foundation's text layout engine as a layout lambda calls it (lays out a text
 * source), and under the same name for Compose's GraphicsLayer: the canvas it records onto; save
 * gives the count to restore to.
 */
public abstract class Layer {
    public Object canvas;

    public abstract Object render(FlowSource source, boolean enabled, SourceInfo info);

    long save() {
        return getActiveCanvas().save();
    }

    Canvas getActiveCanvas() {
        return ((DrawCanvas) canvas).canvas;
    }
}
