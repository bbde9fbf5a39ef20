package unnamed;

/** Stand-in for Spacer under its obfuscated name. */
public final class qs2 {
    public static void b(qt0 composer, kv1 modifier) {
        composer.spacer(modifier);
    }

    /** Compose's invalidateSemantics under its obfuscated holder: the node must update. */
    public static void o(jv1 node) {
        NodeUtils.update(node);
    }
}
