package unnamed;

/** Stand-in for the UI toolkit State (a value that can be read); ReadableState and MutableValue extend it. */
public interface ObservableValue {
    Object getValue();
}
