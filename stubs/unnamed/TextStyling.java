package unnamed;

/** Stand-in for the text style under another name, with its copy. */
public interface TextStyling {
    /** copy(color, fontSize, fontWeight, ...): a size given as sp (ComposeNodes.sp) and a weight replace the style's own. */
    static TextStyle copyOf(TextStyling style, long color, long fontSize, TextWeight weight, Object fontStyle, long letterSpacing,
            long lineHeight, long background, Object align, int mask) {
        TextStyle s = (TextStyle) style;
        // Colour, letter spacing, line height, alignment and em sizes are dropped, which Compose's
        // copy would apply.
        return new TextStyle(fontSize >>> 32 == 1 ? Float.intBitsToFloat((int) fontSize) : s.size, weight == null ? s.weight : (FontWeight) weight);
    }
}
