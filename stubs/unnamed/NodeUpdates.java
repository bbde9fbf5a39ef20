package unnamed;

/** Stand-in for the node-setter calls under another name. */
public final class NodeUpdates {
    public static void apply(NodeSetter setter, Composer composer, Object value) {
        composer.set((NodePropertySetter) setter, value);
    }

    public static void sync(Composer composer) {
    }
}
