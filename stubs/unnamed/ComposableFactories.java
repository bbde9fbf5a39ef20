package unnamed;

/** Stand-in for the column measure policy factory under another name. */
public final class ComposableFactories {
    public static LayoutPolicy measurePolicy(Arrangement arrangement, Object alignment, Composer composer, int changed) {
        return LayoutPolicy.column(arrangement, alignment);
    }
}
