package unnamed;

/**
 * Stand-in for Compose UI's LayoutNode.LayoutState (Measuring, LayingOut, Idle), and under the same name the layout state a
 * layout tracker publishes (its layout info).
 */
public final class LayoutState {
    public static final LayoutState Measuring = new LayoutState(null), LayingOut = new LayoutState(null), Idle = new LayoutState(null);
    public final Object layoutInfo;

    public LayoutState(Object layoutInfo) {
        this.layoutInfo = layoutInfo;
    }
}
