package unnamed;

/** Stand-in for a text field's value change handed to its callbacks. */
public final class Change {
    public final TextSnapshot value;

    public Change(TextSnapshot value) {
        this.value = value;
    }
}
