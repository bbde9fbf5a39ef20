package unnamed;

/** Stand-in for Text under another name: a TextView. */
public final class TextLabel {
    public static void show(String text, Object modifier, long color, long fontSize, Object weight, Object fontFamily, long letterSpacing,
            Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        // Font family, letter spacing, line height, overflow, soft wrap and minLines are dropped
        // here, unlike Compose's Text.
        composer.text(text, modifier, color, fontSize, weight, align, maxLines, style);
    }
}
