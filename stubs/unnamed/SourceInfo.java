package unnamed;

/**
 * Stand-in for kotlin-reflect's SourceElement (where a declaration comes from); under the same name,
 * Compose foundation's text measure input, read for its text style.
 */
public class SourceInfo {
    public TextStyle textStyle;

    /** The data class's copy with a new text style (the other arguments take their defaults by the mask). */
    public static SourceInfo copy(SourceInfo source, int flags, Object text, TextStyle textStyle, int mask) {
        SourceInfo copy = new SourceInfo();
        copy.textStyle = textStyle;
        return copy;
    }
}
