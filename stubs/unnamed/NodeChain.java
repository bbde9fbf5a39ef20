package unnamed;

/** Stand-in for Compose UI's NodeChain: the outer coordinator of a layout node. */
public class NodeChain {
    public final Object outer;

    public NodeChain(LayoutNode owner) {
        this.outer = new Coordinator(owner);
    }
}
