package unnamed;

/** Stand-in for the layout-node factory holder. */
public final class eg1 {
    public static final bz Z = new bz() {
    };
}
