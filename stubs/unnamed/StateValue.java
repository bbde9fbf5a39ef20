package unnamed;

/** Stand-in for the UI toolkit mutable state: a write of a new value runs the compositions again. */
public final class StateValue implements MutableState {
    private volatile Object value;

    public StateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (java.util.Objects.equals(this.value, value)) return;
        this.value = value;
        // Every composition is invalidated here, not only those that read this state as in
        // Compose.
        Composer.invalidateAll();
    }
}
