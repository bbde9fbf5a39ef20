package unnamed;

/** Stand-in for the UI toolkit composition local: a key with its value. */
public class CompositionLocalKey {
    public final Object value;

    public CompositionLocalKey(Object value) {
        this.value = value;
    }
}
