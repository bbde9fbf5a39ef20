package unnamed;

/** Stand-in for a static composition local built from its default-value factory. */
public final class SharedValue {
    public final Factory factory;

    public SharedValue(Factory factory) {
        this.factory = factory;
    }
}
