package unnamed;

/** Stand-in for the node-setter calls (and one icon). */
public final class Updater {
    public static void D(NodePropertySetter setter, ComposerImpl composer, Object value) {
        composer.set(setter, value);
    }

    public static void y(ComposerImpl composer) {
    }

    /** The listen icon. */
    public static IconPlaceholder u() {
        return IconPlaceholder.LISTEN;
    }
}
