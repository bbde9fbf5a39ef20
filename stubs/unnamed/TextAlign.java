package unnamed;

/** Stand-in for the text alignment value (3 is centre). */
public final class TextAlign {
    public final int a;

    private TextAlign(int a) {
        this.a = a;
    }

    public static TextAlign a(int value) {
        return new TextAlign(value);
    }
}
