package unnamed;

/** Stand-in for the row measure policy factory. */
public final class zs2 {
    public static at2 a(x8 arrangement, fl alignment, qt0 composer, int changed) {
        return LayoutPolicy.row(arrangement, alignment);
    }
}
