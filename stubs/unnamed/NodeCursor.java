package unnamed;

import java.util.AbstractMap;

/** Stands in for kotlinx.collections.immutable's entry (kind 0) and key (kind 1) trie cursors. */
public final class NodeCursor extends NodePath {
    public final byte kind;

    public NodeCursor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        Object key = buffer[position];
        Object result = kind == 0 ? new AbstractMap.SimpleImmutableEntry(key, buffer[position + 1]) : key;
        position += 2;
        return result;
    }
}
