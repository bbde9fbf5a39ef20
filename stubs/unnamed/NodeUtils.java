package unnamed;

/** Stand-in for Compose UI's node helpers: the owner a pointer-input node is attached to. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static PointerOwner requireOwner(PointerInputNode node) {
        if (node.owner == null) throw new IllegalStateException("This node does not have an owner.");
        return node.owner;
    }
}
