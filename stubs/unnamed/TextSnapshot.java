package unnamed;

/** Stand-in for the text field's value (text and selection) as the text-field callbacks read it. */
public final class TextSnapshot {
    public final String text;

    public TextSnapshot(String text) {
        this.text = text;
    }
}
