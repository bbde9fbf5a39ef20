package unnamed;

/** Stand-in for the padding modifier under another name. */
public final class ModifierNode {
    public static Modifier padding(Modifier modifier, float all) {
        return ModifierChain.of(modifier).padding(all, all, all, all);
    }

    public static UiModifier padded(Object modifier, float horizontal, float vertical) {
        return ModifierChain.of(modifier).padding(horizontal, vertical, horizontal, vertical);
    }

    public static UiModifier paddedEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierChain.of(modifier).padding(start, top, end, bottom);
    }
}
