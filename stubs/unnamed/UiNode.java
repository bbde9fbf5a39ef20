package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose UI's DelegatingNode: a node that hands parts of its work to nodes it delegates to. */
public abstract class UiNode extends ModifierNode {
    public final List<ModifierNode> delegates = new ArrayList<>();

    public ModifierNode delegate(ModifierNode node) {
        // Unlike Compose's delegate, this never attaches the node.
        node.coordinator = coordinator;
        delegates.add(node);
        return node;
    }
}
