package unnamed;

/** A wrapper of one value, given directly or as its source. */
public abstract class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    public ValueWrapper(WrappedSource source) {
        this.value = source;
    }
}
