package unnamed;

/** Stand-in for the text styles of a rendered text (link colour). */
public final class StyleSheet {
    public final long linkColor;

    public StyleSheet(long linkColor) {
        this.linkColor = linkColor;
    }
}
