package unnamed;

/** Stand-in for the layout-node factory holder. */
public final class LayoutNodeFactories {
    public static final LayoutNodeFactory Z = new LayoutNodeFactory() {
    };
}
