package unnamed;

/** Stand-in for the UI toolkit mutable state under its obfuscated name. */
public interface py1 {
    Object getValue();

    void setValue(Object value);
}
