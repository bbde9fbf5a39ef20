package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the layout node and its factory; for hit tests, its node chain, children and semantics configuration. */
public class LayoutNode {
    public static final bz CONSTRUCTOR = eg1.Z;
    public final NodeChain nodes = new NodeChain(this);
    public final List<LayoutNode> children = new ArrayList<>();
    public NodeConfig config;

    public NodeConfig getConfig() {
        return config;
    }
}
