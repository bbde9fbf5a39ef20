package unnamed;

/**
 * Stand-in for a text field's value (TextFieldValue): its text and selection (start in the high 32 bits, end in the low);
 * as a change handed to callbacks, its text snapshot.
 */
public final class Change {
    public final TextSnapshot value;
    public final AnnotatedText text;
    public final long selection;

    public Change(TextSnapshot value) {
        this(value, null, 0);
    }

    public Change(AnnotatedText text, long selection) {
        this(null, text, selection);
    }

    private Change(TextSnapshot value, AnnotatedText text, long selection) {
        this.value = value;
        this.text = text;
        // The selection is kept as given, whereas Compose's TextFieldValue coerces it into the
        // bounds of its text.
        this.selection = selection;
    }

    /** copy(text, selection, composition) with Kotlin's default mask; the stand-in keeps no composition. */
    public static Change copy(Change change, AnnotatedText text, long selection, int mask) {
        return new Change((mask & 1) != 0 ? change.text : text, (mask & 2) != 0 ? change.selection : selection);
    }
}
