package unnamed;

/** Stand-in for modifier materialisation: the stand-in chain is already plain. */
public final class rm {
    public static kv1 F(qt0 composer, kv1 modifier) {
        return modifier;
    }
}
