package unnamed;

/** Stand-in for the UI toolkit readable state. */
public interface ReadableState extends ObservableValue {
    Object getValue();
}
