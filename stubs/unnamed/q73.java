package unnamed;

/** Stand-in for a composition local under its obfuscated name. */
public final class q73 extends CompositionLocalKey {
    public q73(Object value) {
        super(value);
    }
}
