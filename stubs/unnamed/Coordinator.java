package unnamed;

/** Stand-in for Compose UI's NodeCoordinator: where a layout node sits in its parent and how big it is. */
public class Coordinator implements LayoutCoords {
    public static final HitTestTarget HIT_SOURCE = new InstallerKeyMapper((byte) 0);
    public static final HitTestTarget SEARCH_SOURCE = HIT_SOURCE;
    public final LayoutNode layoutNode;
    public long position;
    public float width;
    public float height;
    /** The measured size: width in the high 32 bits, height in the low. */
    public long size;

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
        result.hit(layoutNode, isInLayer);
        if (!source.isNotHidden(layoutNode)) return;
        for (LayoutNode child : layoutNode.children) {
            if (!source.shouldSkip(result, child)) source.applyLongValue(child, pointer, result, pointerType, isInLayer);
        }
    }

    public LayoutCoords getParentLayoutCoordinates() {
        LayoutNode parent = layoutNode.parent;
        return parent == null ? null : (Coordinator) parent.nodes.outer;
    }

    /** An offset in a descendant's space to this node's space, adding the positions in between. */
    public long positionIn(Coordinator descendant, long offset) {
        // Only positions are added, so graphics-layer scaling, rotation and translation are left
        // out, unlike Compose, which applies each layer's transform.
        for (LayoutNode node = descendant.layoutNode; node != layoutNode && node != null; node = node.parent) {
            offset = CommonUtils.plus(offset, ((Coordinator) node.nodes.outer).position);
        }
        return offset;
    }
}
