package unnamed;

/** Stand-in for Compose UI's NodeCoordinator: where a layout node sits in its parent and how big it is. */
public class Coordinator {
    public static final HitTestTarget HIT_SOURCE = new InstallerKeyMapper((byte) 0);
    public static final HitTestTarget SEARCH_SOURCE = HIT_SOURCE;
    public final LayoutNode layoutNode;
    public long position;
    public float width;
    public float height;

    public Coordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** A position in the parent's space to this node's space. */
    public long toLocal(long pointer) {
        return CoreUtils.minus(pointer, position);
    }

    public void hitTest(HitTestTarget source, long pointer, HitTestResult result, int pointerType, boolean isInLayer) {
        float x = PackedFloats.x(pointer), y = PackedFloats.y(pointer);
        if (x < 0 || y < 0 || x >= width || y >= height) return;
        result.hits.add(layoutNode);
        if (!source.isNotHidden(layoutNode)) return;
        for (LayoutNode child : layoutNode.children) {
            if (!source.shouldSkip(result, child)) source.applyLongValue(child, pointer, result, pointerType, isInLayer);
        }
    }
}
