package unnamed;

/** Stand-in for the row weight modifier under another name. */
public final class RowWeights {
    public static UiModifier weighted(float weight) {
        // There is no check here, while Compose's weight throws unless weight is above zero.
        return new WeightElement(weight, true);
    }
}
