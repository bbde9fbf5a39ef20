package unnamed;

/** Stand-in for a composition local. */
public final class ProvidableCompositionLocal extends CompositionLocalKey {
    public ProvidableCompositionLocal(Object value) {
        super(value);
    }
}
