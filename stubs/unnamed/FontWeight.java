package unnamed;

/** Stand-in for the UI toolkit font weight, the one class behind its names (StandardFontWeight, TextEmphasis, FontWeightValue, TextWeight, FontWeights). */
public final class FontWeight implements StandardFontWeight, TextEmphasis, FontWeightValue, TextWeight, FontWeights {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);
    public final int weight;

    /**
     * Unlike Compose's FontWeight, there is no equals by weight and no 1..1000 check.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
