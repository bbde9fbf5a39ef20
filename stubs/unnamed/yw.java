package unnamed;

/** Stand-in for the column measure policy factory. */
public final class yw {
    public static ax a(x8 arrangement, el alignment, qt0 composer, int changed) {
        return LayoutPolicy.column(arrangement, alignment);
    }
}
