package unnamed;

/** Stand-in for the box measure policy factory. */
public final class BoxMeasurePolicyFactory {
    public static lt1 c(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment);
    }
}
