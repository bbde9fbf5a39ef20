package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's DelegatingNode: a node that hands parts of its work to nodes it delegates to. */
public abstract class UiNode extends jv1 {
    public final List<jv1> delegates = new ArrayList<>();

    public jv1 delegate(jv1 node) {
        node.coordinator = coordinator;
        delegates.add(node);
        return node;
    }
}
