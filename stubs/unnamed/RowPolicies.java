package unnamed;

/** Stand-in for the row measure policy factory under another name. */
public final class RowPolicies {
    public static LayoutPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        // This makes a new policy on every call, where Compose's rowMeasurePolicy remembers it.
        return LayoutPolicy.row((Arrangement) arrangement, alignment);
    }
}
