package unnamed;

/** The value a Provider gives; also Compose's State, whose value getValue reads. */
public interface ValueHolder {
    Object getValue();
}
