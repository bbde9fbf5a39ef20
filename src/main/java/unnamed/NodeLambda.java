/*
 * One class covers three zero-argument callbacks chosen by kind. Kind 13 reads the style from the
 * primary holder, falls back to the fallback holder, and boxes that style's colour, or 0 when both
 * are null. Kind 0 returns a new LayoutNode, and any other kind returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas: kind 0 makes a layout node (the node constructor); kind 13 gives its target
 * ScrollOffsetNode's style colour (transparent without a style); kind 17 is the explanation segment's
 * click, which does nothing.
 */
public final class NodeLambda implements Function0<Object> {
    public final byte kind;
    public Object target;

    public NodeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            ScrollOffsetNode node = (ScrollOffsetNode) target;
            BackgroundStyle style = node.primarySource.holder.style;
            if (style == null) style = node.fallbackSource.holder.style;
            return ColorValue.box(style == null ? 0L : style.color);
        }
        return kind == 0 ? new LayoutNode() : kotlin.Unit.INSTANCE;
    }
}
