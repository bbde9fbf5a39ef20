package unnamed;

/** Stand-in for a value computed when first asked for. */
public interface DeferredValue {
    Object resolve();
}
