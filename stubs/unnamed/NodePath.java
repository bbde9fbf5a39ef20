package unnamed;

/** Stands in for kotlinx.collections.immutable's trie-node cursor: one node's buffer, its data size and a position. */
public abstract class NodePath {
    public Object[] buffer;
    public int dataSize;
    public int position;

    public final void reset(int dataSize, int position, Object[] buffer) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.position = position;
    }

    /** The element at position (a key/value pair); moves past it. */
    public abstract Object next();
}
