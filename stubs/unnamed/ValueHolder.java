package unnamed;

/** The value a Provider gives. */
public interface ValueHolder {
}
