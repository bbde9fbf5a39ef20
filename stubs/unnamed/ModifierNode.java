package unnamed;

/** Stand-in for Compose UI's Modifier.Node under another name, and for the padding modifier and Paint() under its name. */
public abstract class ModifierNode extends jv1 {
    public static Modifier padding(Modifier modifier, float all) {
        return ModifierChain.of(modifier).padding(all, all, all, all);
    }

    public static UiModifier padded(Object modifier, float horizontal, float vertical) {
        return ModifierChain.of(modifier).padding(horizontal, vertical, horizontal, vertical);
    }

    public static UiModifier paddedEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierChain.of(modifier).padding(start, top, end, bottom);
    }

    public static Paint newPaint() {
        return new Paint();
    }
}
