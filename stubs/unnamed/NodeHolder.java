package unnamed;

/** Stand-in for an object holding a modifier node. */
public final class NodeHolder {
    public final TargetNode node;

    public NodeHolder(TargetNode node) {
        this.node = node;
    }
}
