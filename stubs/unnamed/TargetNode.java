package unnamed;

/** Stand-in for Compose UI's Modifier.Node (Modifier in the focus code), with the semantics configuration it carries. */
public class TargetNode {
    public NodeConfig config;
    /** The node itself, its layout node, whether it is attached, the next node of its chain and its kind bits (own and with those after it). */
    public final TargetNode node = this;
    public LayoutNode layoutNode;
    public boolean attached;
    public TargetNode next;
    public int kindSelf;
    public int kindAggregate;
}

/** Compose UI's SemanticsConfiguration; isClearing is isMergingSemanticsOfDescendants. */
final class NodeConfig {
    boolean isClearing;
}
