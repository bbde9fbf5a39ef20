/*
 * Keeps all arguments for one render call, so the call can be repeated as a two-argument function.
 * The first argument must be the RecomposeContext; the second is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RenderState implements Function2<Object, Object, Object> {
    public boolean enabled;
    public RenderLayer layer;
    public RenderPaint paint;
    public long offsetX;
    public long offsetY;
    public long width;
    public long height;
    public RenderShape shape;
    public int flags;
    public int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 1 is forced into `flags` before conversion, while `count` is converted as is.
        RenderComposables.render(this.enabled, this.layer, this.paint, this.offsetX, this.offsetY, this.width, this.height, this.shape, (RecomposeContext) obj, ComposeFlags.updateFlags(this.flags | 1), ComposeFlags.updateFlags(this.count));
        return kotlin.Unit.INSTANCE;
    }
}
