package unnamed;

/** Stand-in for the row measure policy factory. */
public final class RowMeasurePolicyFactory {
    public static RowMeasurePolicy a(Arrangement arrangement, VerticalAlignment alignment, ComposerImpl composer, int changed) {
        // This makes a new policy on every call, where Compose's rowMeasurePolicy remembers it.
        return LayoutPolicy.row(arrangement, alignment);
    }
}
