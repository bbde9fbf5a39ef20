package unnamed;

/** Stand-in for the layout defaults holder. */
public final class LayoutDefaults {
    public static final x8 ARRANGEMENT = x8.TOP;
}
