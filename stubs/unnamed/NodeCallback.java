package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the merged one-argument callbacks of nodes; kind 9, an animation finished, asks its node to draw again. */
final class NodeCallback implements Function1 {
    final byte kind;
    ModifierNode target;

    NodeCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        DrawInvalidator.invalidate(target);
        return kotlin.Unit.INSTANCE;
    }
}
