package unnamed;

/** Stand-in for Compose UI's Modifier.Node, with the semantics configuration it carries. */
public class TargetNode {
    public NodeConfig config;
}

/** Compose UI's SemanticsConfiguration; isClearing is isMergingSemanticsOfDescendants. */
final class NodeConfig {
    boolean isClearing;
}
