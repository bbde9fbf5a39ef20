/*
 * Serves as a one-argument callback whose behavior depends on `kind`, with both branches acting on
 * the shared `state`. `state` must be assigned before invoke, because both branches dereference
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutAction implements Function1<Object, Object> {
    public final byte kind;
    public TranslatedLayerState state;

    public LayoutAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TranslatedLayerState layerState = this.state;
        switch (mode) {
            // The event itself is ignored. Only the flag is set, and then onChange fires.
            case 0: {
                LayoutEvent event = (LayoutEvent) obj;
                layerState.invalidated = true;
                layerState.onChange.invoke();
                return unit;
            }
            default: {
                DrawingScope drawScope = (DrawingScope) obj;
                DrawBlock content = layerState.content;
                float f = layerState.offsetX;
                float f2 = layerState.offsetY;
                CanvasDrawContext context = drawScope.getDrawContext();
                long r = context.getSize();
                // Saving before the translation and restoring in finally undoes the offset even if
                // `content.draw` throws, so later drawing is not shifted.
                context.getCanvas().save();
                try {
                    ((CanvasTransform) context.transform).translate(f, f2, 0L);
                    content.draw(drawScope);
                } finally {
                    MiscUtil.restoreCanvas(context, r);
                }
                return unit;
            }
        }
    }
}
