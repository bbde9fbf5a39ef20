package unnamed;

/** Stand-in for the layout-node factory type; the stand-in composer makes views itself. */
public interface LayoutNodeFactory {
}
