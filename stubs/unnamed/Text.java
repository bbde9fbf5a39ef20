package unnamed;

/** Stand-in for Text: a TextView. */
public final class Text {
    public static void b(String text, Modifier modifier, long color, long fontSize, Object weight, Object fontFamily, long letterSpacing, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerImpl composer, int changed, int changed1, int defaults) {
        // Font family, letter spacing, line height, overflow, soft wrap and minLines are dropped,
        // though Compose's Text applies them.
        composer.text(text, modifier, color, fontSize, weight, align, maxLines, style);
    }
}
