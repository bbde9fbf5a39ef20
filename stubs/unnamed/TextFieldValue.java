package unnamed;

/** Stand-in for a text field value: its text. */
public final class TextFieldValue {
    public final String a;

    public TextFieldValue(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        // Only the text counts here, unlike Compose, where selection and composition count too.
        return other instanceof TextFieldValue && ((TextFieldValue) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
