package unnamed;

import java.util.List;

/** Stand-in for a node registered with a requester (element): detaching takes it off the requester's list. */
public final class EmptyNode extends ModifierNode {
    List<Object> element;

    void detach(List<Object> requester) {
        requester.remove(this);
    }
}
