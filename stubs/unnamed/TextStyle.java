package unnamed;

/** Stand-in for the UI toolkit text style: font size in sp and weight. */
public final class TextStyle implements AbstractHeaderTextStyle, TextAppearance, TextStyling, TextStyleSpec {
    public final float size;
    public final FontWeight weight;

    public TextStyle(float size, FontWeight weight) {
        this.size = size;
        this.weight = weight;
    }
}
