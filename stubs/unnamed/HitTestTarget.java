package unnamed;

/** Stand-in for Compose UI's HitTestSource: which nodes a hit test looks at and how it goes into a child. */
public interface HitTestTarget {
    /** The kind of node looked at (NodeKind mask). */
    int getVersion();

    boolean canHandle(TargetNode node);

    boolean isNotHidden(LayoutNode parent);

    boolean shouldSkip(HitTestResult result, LayoutNode node);

    void applyLongValue(LayoutNode node, long pointer, HitTestResult result, int pointerType, boolean isInLayer);
}
