package unnamed;

/** Stand-in for the node-setter calls. */
public final class Updater {
    public static void D(NodePropertySetter setter, ComposerImpl composer, Object value) {
        composer.set(setter, value);
    }

    public static void y(ComposerImpl composer) {
    }
}
