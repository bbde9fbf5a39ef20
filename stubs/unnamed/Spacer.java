package unnamed;

/** Stand-in for Spacer. */
public final class Spacer {
    public static void b(ComposerImpl composer, Modifier modifier) {
        composer.spacer(modifier);
    }

    /** Compose's invalidateSemantics: the node must update. */
    public static void o(ModifierNode node) {
        NodeUtils.update(node);
    }
}
