package unnamed;

/** Stand-in for the row/column weight modifier element. */
public final class WeightElement extends ModifierChain {
    public WeightElement(float weight, boolean fill) {
        super(ModifierChain.EMPTY, WEIGHT, weight, 0, 0, 0, fill);
    }
}
