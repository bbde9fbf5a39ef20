package unnamed;

/** Stand-in for the box measure policy factory under another name. */
public final class BoxPolicies {
    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here, unlike Compose's Box, which passes its minimum
        // constraints on to the content when it is true.
        return LayoutPolicy.box(alignment);
    }
}
