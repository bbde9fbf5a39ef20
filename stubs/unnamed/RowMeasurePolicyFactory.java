package unnamed;

/** Stand-in for the row measure policy factory. */
public final class RowMeasurePolicyFactory {
    public static at2 a(Arrangement arrangement, fl alignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.row(arrangement, alignment);
    }
}
