/*
 * Builds a two-level node tree by hand and checks that dispatching a focus update walks from the
 * active node up through its parent's node chain. The same kind bits on the active node, the
 * parent's chain tail and the ancestor let the upward search reach the ancestor. A second test
 * routes a back gesture through a collector into a state holder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import org.junit.Test;

public class FocusAndBackEventTest {
    @Test
    public void focusStatesFollowTheActiveNodeUpItsAncestorsAndOthersBecomeInactive() {
        NodeRef root = new NodeRef(), active = new NodeRef(), ancestor = new NodeRef(), other = new NodeRef();
        LayoutNode node = new LayoutNode(), parent = new LayoutNode();
        node.parent = parent;
        active.layoutNode = node;
        active.attached = true;
        active.kindSelf = active.kindAggregate = 0x400;
        active.setState(NodeState.Active);
        node.nodes.head = active;
        ChainTail tail = new ChainTail();
        tail.kindAggregate = 0x400;
        tail.next = ancestor;
        ancestor.kindSelf = 0x400;
        parent.nodes.head = parent.nodes.owner = tail;
        NodeTree tree = new NodeTree(root);
        tree.active = active;
        PointerUpdate update = new PointerUpdate(tree);
        update.scheduled = true;
        for (NodeRef target : List.of(active, ancestor, other)) update.targets.add(target);
        // Dispatch settles every target, so afterwards the scheduled flag is cleared and the other
        // target is no longer pending.
        new ActionDispatcher(0, update, null, "", "", 0, (byte) 3).invoke();
        assertEquals(List.of(NodeState.Active, NodeState.ActiveParent, NodeState.Inactive, NodeState.Active),
                List.of(active.getState(), ancestor.getState(), other.getState(), root.getState()));
        assertFalse(update.scheduled || update.targets.contains(other));
    }

    @Test
    public void aBackGestureIsWrittenToItsStateWithItsEdge() {
        StateValue state = new StateValue(null);
        MultiActionContinuation collector = new MultiActionContinuation((byte) 2);
        collector.setReceiver(new BackProgressHolder(state));
        collector.emit(new BackEvent(10f, 20f, 0.5f, 1), new ContinuationRef() {
            public CoroutineContextRef currentContext() {
                return null;
            }

            public void resumeWith(Object result) {
            }
        });
        // The edge value 1 given to BackEvent comes out as BackSwipeEdge.Right.
        assertEquals(new BackEventState(10f, 20f, 0.5f, BackSwipeEdge.Right), state.getValue());
    }
}
