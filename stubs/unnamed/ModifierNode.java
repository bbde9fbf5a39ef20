package unnamed;

/**
 * Stand-in for Compose UI's Modifier.Node: the coordinator it is attached to, and whether its drawing
 * or the node itself was asked to run again; and for the padding modifier and Paint() under its name.
 */
public abstract class ModifierNode implements Modifier, LinkedNode {
    public Coordinator coordinator;
    public boolean drawRequested;
    public boolean updateRequested;

    public static Modifier padding(Modifier modifier, float all) {
        return ModifierChain.of(modifier).padding(all, all, all, all);
    }

    public static UiModifier padded(Object modifier, float horizontal, float vertical) {
        return ModifierChain.of(modifier).padding(horizontal, vertical, horizontal, vertical);
    }

    public static UiModifier paddedEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
        // defaults is ignored: masked edges keep the passed value instead of Kotlin's 0.dp
        // default.
        return ModifierChain.of(modifier).padding(start, top, end, bottom);
    }

    public static Paint newPaint() {
        return new Paint();
    }
}
