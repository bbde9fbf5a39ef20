package unnamed;

/** Stand-in for a node setter (policy, locals, key hash, modifier); Composer.set acts on its kind. */
public final class NodePropertySetter implements NodeSetter {
    public static final int POLICY = 0, LOCALS = 1, KEY_HASH = 2, MODIFIER = 3;
    public final int kind;

    public NodePropertySetter(int kind) {
        this.kind = kind;
    }
}
