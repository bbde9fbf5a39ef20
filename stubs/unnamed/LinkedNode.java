package unnamed;

/** Stand-in for Compose UI's DelegatableNode: a node in a modifier node chain. */
public interface LinkedNode {
}
