package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the layout node and its factory; for hit tests, its node chain, children and semantics
 * configuration; for layout, its measure policy, its children's measurables (their inner wrappers,
 * or what a host view puts there), its state and whether it was placed.
 */
public class LayoutNode {
    public static final LayoutNodeFactory CONSTRUCTOR = LayoutNodeFactories.Z;
    public static final ByteValue NODE_FACTORY = new ByteValue() {
    };
    public final NodeChain nodes = new NodeChain(this);
    public final List<LayoutNode> children = new ArrayList<>();
    public final List<Measurable2> measurables = new ArrayList<>();
    public NodeConfig config;
    public LayoutNode parent;
    public IntrinsicsPolicy measurePolicy = IntrinsicMeasurePolicy.INSTANCE;
    public LayoutState layoutState = LayoutState.Idle;
    public LayoutDelegate layoutDelegate = new LayoutDelegate(this, null);
    public boolean placed;

    public LayoutNode getParent() {
        return parent;
    }

    public NodeConfig getConfig() {
        return config;
    }

    public void add(LayoutNode child) {
        child.parent = this;
        child.layoutDelegate = new LayoutDelegate(child, this);
        children.add(child);
        measurables.add((Measurable2) child.nodes.inner);
    }

    public NodeList measureChildren() {
        return new NodeList(children);
    }

    public NodeList hitTestChildren() {
        return new NodeList(children);
    }

    public List childMeasurables() {
        return measurables;
    }

    /** The node with its policy, as intrinsic sizes are asked through it. */
    public NodeChain chain() {
        return nodes;
    }

    public boolean isPlaced() {
        return placed;
    }

    /** Stand-in for Compose UI's LayoutNodeLayoutDelegate: the measure-pass delegate. */
    public static final class LayoutDelegate {
        public final NodeCoordinator measurePass;

        LayoutDelegate(LayoutNode node, LayoutNode parent) {
            measurePass = new NodeCoordinator(node, parent);
        }
    }
}
