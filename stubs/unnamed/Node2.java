package unnamed;

/** Stands in for a node of kotlinx.collections.immutable's persistent hash map, mirrored as a NodeEntry. */
public final class Node2 extends NodeEntry {
    public static final Node2 EMPTY = new Node2(0, 0, new Object[0]);

    public Node2(int dataMap, int nodeMap, Object[] buffer) {
        super(dataMap, nodeMap, buffer);
    }
}
