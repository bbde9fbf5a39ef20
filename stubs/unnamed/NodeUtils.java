package unnamed;

/** Stand-in for Compose UI's node helpers: the owner a pointer-input node is attached to, a node's coordinator (it must be attached), asking a node to update. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static PointerOwner requireOwner(PointerInputNode node) {
        if (node.owner == null) throw new IllegalStateException("This node does not have an owner.");
        return node.owner;
    }

    public static Coordinator requireCoordinator(ModifierNode node) {
        if (node.coordinator == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return node.coordinator;
    }

    public static void update(ModifierNode node) {
        node.updateRequested = true;
    }
}

/** Stand-in for Compose UI's invalidateDraw: the node's drawing must run again. */
final class DrawInvalidator {
    static void invalidate(ModifierNode node) {
        // Only sets a flag; Compose's invalidateDraw invalidates the attached node's layer so it
        // redraws.
        node.drawRequested = true;
    }
}
