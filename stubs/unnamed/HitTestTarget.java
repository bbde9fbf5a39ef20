package unnamed;

/** Stand-in for Compose UI's HitTestSource: which nodes a hit test looks at and how it goes into a child. */
public interface HitTestTarget {
    /** The kind of node looked at (NodeKind mask). */
    int getVersion();

    boolean canHandle(TargetNode node);

    boolean isNotHidden(LayoutNode parent);

    boolean shouldSkip(HitTestResult result, LayoutNode node);

    void applyLongValue(LayoutNode node, long pointer, HitTestResult result, int pointerType, boolean isInLayer);

    /** Whether the children of parent are hit-tested; the same as isNotHidden. */
    default boolean accepts(LayoutNode parent) {
        return isNotHidden(parent);
    }

    /** Hit-tests a child; the same as applyLongValue. */
    default void hitTest(LayoutNode child, long pointer, HitTestResult result, int pointerType, boolean isInLayer) {
        applyLongValue(child, pointer, result, pointerType, isInLayer);
    }

    /** Whether siblings under a child that was hit are tested too; the same as shouldSkip. */
    default boolean shouldContinue(HitTestResult result, LayoutNode child) {
        return shouldSkip(result, child);
    }
}
