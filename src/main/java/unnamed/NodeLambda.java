package unnamed;

/** No-argument lambdas: kind 0 makes a layout node (the node constructor); kind 17 is the explanation segment's click, which does nothing. */
public final class NodeLambda implements FloatProvider {
    public final byte kind;

    public NodeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? new LayoutNode() : kotlin.Unit.INSTANCE;
    }
}
