package unnamed;

/** Stand-in for the node-setter calls under another name. */
public final class Composers {
    public static void set(NodePropertySetter setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void commit(Composer composer) {
    }
}
