package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Compose UI's measure-pass delegate of a layout node: how its parent used it, whether
 * it was placed, and the alignment lines its children gave when laid out.
 */
public final class NodeCoordinator {
    private final LayoutNode layoutNode;
    public final LayoutNode parent;
    public UsageState usage = UsageState.NotUsed;
    public final Flags lineFlags = new Flags();
    public final PlacementTarget target = new PlacementTarget();
    public boolean inLayout;
    public boolean relayoutRequested;
    public boolean replaceRequested;

    NodeCoordinator(LayoutNode layoutNode, LayoutNode parent) {
        this.layoutNode = layoutNode;
        this.parent = parent;
    }

    public void notifyPlaced() {
        layoutNode.placed = true;
    }

    public PlacementTarget innerTarget() {
        return target;
    }

    /** Places the children by the node's measure result and takes the alignment lines it gave. */
    public void layoutChildren() {
        inLayout = true;
        NodeWrapper inner = (NodeWrapper) layoutNode.nodes.inner;
        if (inner.measureResult instanceof MeasureResult) {
            MeasureResult result = (MeasureResult) inner.measureResult;
            result.placeChildren();
            lineFlags.values.clear();
            lineFlags.values.putAll(result.alignmentLines);
            lineFlags.dirty = false;
        }
        inLayout = false;
        relayoutRequested = false;
    }
}

/** Stand-in for Compose UI's LayoutNode.UsageByParent. */
enum UsageState { NotUsed, InMeasureBlock, InLayoutBlock }


/** Stand-in for Compose UI's AlignmentLines: when they were asked for, whether stale, and their values. */
final class Flags {
    boolean queriedWhileMeasuring;
    boolean queriedWhilePlacing;
    boolean dirty;
    final Map<Object, Object> values = new HashMap<>();
}

/** Stand-in for the inner coordinator's flag that it is placing for alignment lines only. */
final class PlacementTarget {
    boolean forAlignment;
}

/** Stand-in for Compose's MutableVector as a node's children: the array and how many are in use. */
final class NodeList {
    final Object[] content;
    final int size;

    NodeList(List<?> items) {
        content = items.toArray();
        size = content.length;
    }
}

/** Stand-in for Compose UI's AlignmentLine: a key the measured layouts give a position for. */
final class AlignmentLine {
}

/** Stand-in for Compose UI's LookaheadDelegate as a coordinator hands it out. */
abstract class DelegateSource {
}

/** Stand-in for Compose UI's LookaheadDelegate: answers alignment lines from its coordinator's measure result. */
final class Delegate extends DelegateSource {
    final NodeWrapper wrapper;

    Delegate(NodeWrapper wrapper) {
        this.wrapper = wrapper;
    }

    int calculateAlignmentLine(AlignmentLine line) {
        Object value = wrapper.measureResult instanceof MeasureResult ? ((MeasureResult) wrapper.measureResult).alignmentLines.get(line) : null;
        return value == null ? Integer.MIN_VALUE : (Integer) value;
    }
}

/** Stand-in for the lookahead delegate as a modifier-typed holder. */
final class LookaheadHolder implements Modifier {
}
