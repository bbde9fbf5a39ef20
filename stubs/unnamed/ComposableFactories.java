package unnamed;

/** Stand-in for the column measure policy factory under another name. */
public final class ComposableFactories {
    public static LayoutPolicy measurePolicy(x8 arrangement, Object alignment, Composer composer, int changed) {
        return LayoutPolicy.column(arrangement, alignment);
    }
}
