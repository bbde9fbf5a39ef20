package unnamed;

/** Stand-in for the node-setter calls under their obfuscated holder (and one icon). */
public final class yr2 {
    public static void D(vy setter, qt0 composer, Object value) {
        composer.set(setter, value);
    }

    public static void y(qt0 composer) {
    }

    /** The listen icon. */
    public static oz0 u() {
        return oz0.LISTEN;
    }
}
