package unnamed;

/** Stand-in for Compose UI's focus owner: its root focus node and the focused target (getRoot), if any. */
public final class NodeTree {
    public final NodeRef rootNode;
    public NodeRef active;

    public NodeTree(NodeRef rootNode) {
        this.rootNode = rootNode;
    }

    public NodeRef getRoot() {
        return active;
    }

    /** Nothing is focused any more: the root becomes the active node. */
    public void resetState() {
        active = null;
        rootNode.setState(NodeState.Active);
    }
}
