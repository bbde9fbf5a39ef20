package unnamed;

/** Stand-in for the merged no-argument lambdas of nodes; kind 13 gives its ScrollOffsetNode's style colour (transparent without a style). */
public final class NodeLambda implements FloatProvider {
    public final byte kind;
    public Object target;

    public NodeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 13) throw new IllegalStateException("No case " + kind);
        ScrollOffsetNode node = (ScrollOffsetNode) target;
        BackgroundStyle style = node.primarySource.holder.style;
        if (style == null) style = node.fallbackSource.holder.style;
        return ColorValue.box(style == null ? 0L : style.color);
    }
}

/** Stand-in for the merged one-argument callbacks of nodes; kind 9, an animation finished, asks its node to draw again. */
final class NodeCallback implements Function1 {
    final byte kind;
    jv1 target;

    NodeCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        DrawInvalidator.invalidate(target);
        return kotlin.Unit.INSTANCE;
    }
}
