package unnamed;

/** Stand-in for Compose foundation's BorderModifierNode: width, brush and shape; its draw cache is marked dirty on a change. */
public final class BorderModifierNode extends ModifierNode {
    Dp width;
    Brush brush;
    Shape shape;
    final DrawCache invalidation = new DrawCache();

    BorderModifierNode(Dp width, Brush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    static final class DrawCache {
        boolean dirty;

        void markDirty() {
            dirty = true;
        }
    }
}
