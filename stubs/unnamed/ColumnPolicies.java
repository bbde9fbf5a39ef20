package unnamed;

/** Stand-in for the column measure policy factory under another name. */
public final class ColumnPolicies {
    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return LayoutPolicy.column((Arrangement) arrangement, alignment);
    }
}
