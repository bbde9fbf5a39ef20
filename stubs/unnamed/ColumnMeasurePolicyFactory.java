package unnamed;

/** Stand-in for the column measure policy factory. */
public final class ColumnMeasurePolicyFactory {
    public static ColumnMeasurePolicy a(Arrangement arrangement, HorizontalAlignment alignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.column(arrangement, alignment);
    }
}
