package unnamed;

/** Stand-in for Compose UI's FocusTargetNode: a node with a focus state. */
public class NodeRef extends TargetNode implements StateListener {
    private NodeState state = NodeState.Inactive;

    public NodeState getState() {
        return state;
    }

    @Override
    public void setState(NodeState state) {
        this.state = state;
    }

    public void onDetach() {
        attached = false;
        state = NodeState.Inactive;
    }

    /** The first focus target of the chain from node on, or null. */
    public static NodeRef of(Object node) {
        TargetNode n = (TargetNode) node;
        while (n != null && !(n instanceof NodeRef)) n = n.next;
        return (NodeRef) n;
    }
}
