package unnamed;

/** Stand-in for a composition local under its obfuscated name. */
public final class ProvidableCompositionLocal extends CompositionLocalKey {
    public ProvidableCompositionLocal(Object value) {
        super(value);
    }
}
