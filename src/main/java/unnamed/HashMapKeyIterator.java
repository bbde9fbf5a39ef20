/*
 * Iterates the keys of a trie-backed map builder and fails fast when the map's modification count
 * changes. Path arrays record the position at each trie level. remove deletes the last returned
 * key through the map and then rebuilds the path from the root, because the deletion can
 * restructure the trie under the iterator.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class HashMapKeyIterator extends TrieIterator {
    public Object lastKey;
    public boolean canRemove;
    public final MapBuilder map;
    /**
     * Updated after the iterator's own removals, so that only outside changes trigger
     * ConcurrentModificationException.
     */
    public int expectedModCount;

    public HashMapKeyIterator(MapBuilder builder, NodePath[] paths) {
        super(builder.root, paths);
        this.map = builder;
        this.expectedModCount = builder.modCount;
    }

    // Rebuilds the path from the given node down to the entry holding the key.
    public final void advanceToNode(int keyHash, NodeEntry trieNode, Object key, int depth) {

        // Each level uses 5 hash bits, so at depth 7 the shift is 35 and the node is a collision
        // node that is scanned linearly instead of indexed by bitmap.
        int shift = depth * 5;
        if (shift > 30) {
            // Keys and values alternate in the collision buffer, so the scan moves 2 slots per
            // entry until the key matches.
            NodePath pathsOfKeyIteration = ((NodePath[]) this.path)[depth];
            Object[] buffer = trieNode.buffer;
            pathsOfKeyIteration.reset(buffer.length, 0, buffer);
            while (true) {
                NodePath pathsOfKeyIteration2 = ((NodePath[]) this.path)[depth];
                if (Objects2.areEqual(pathsOfKeyIteration2.buffer[pathsOfKeyIteration2.position], key)) {
                    index = depth;
                    return;
                } else {
                    ((NodePath[]) this.path)[depth].position += 2;
                }
            }
        } else {
            // Takes the 5-bit hash segment for this level and turns it into a bitmap bit; a
            // segment of 3 gives bit 8.
            int position = 1 << MiscUtils.indexSegment(keyHash, shift);
            if (trieNode.hasEntryAt(position)) {
                int entryIndex = trieNode.entryKeyIndex(position);
                NodePath pathsOfKeyIteration3 = ((NodePath[]) this.path)[depth];
                Object[] buffer = trieNode.buffer;
                // The key is stored in this node, so the path length is twice the number of
                // entries in dataMap, the key/value slots, and the walk stops here.
                pathsOfKeyIteration3.reset(Integer.bitCount(trieNode.dataMap) * 2, entryIndex, buffer);
                index = depth;
                return;
            }
            // Otherwise the key is in a child node: the child's index is recorded at this level,
            // and the walk recurses one level deeper.
            int nodeIndex = trieNode.nodeIndex(position);
            NodeEntry trieNode2 = trieNode.nodeAt(nodeIndex);
            NodePath pathsOfKeyIteration4 = ((NodePath[]) this.path)[depth];
            Object[] buffer = trieNode.buffer;
            pathsOfKeyIteration4.reset(Integer.bitCount(trieNode.dataMap) * 2, nodeIndex, buffer);
            advanceToNode(keyHash, trieNode2, key, depth + 1);
        }
    }

    @Override
    public final Object next() {

        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (hasMore) {
            NodePath pathsOfKeyIteration = ((NodePath[]) this.path)[this.index];
            // Keeps the key that is about to be returned so remove can delete it later.
            this.lastKey = pathsOfKeyIteration.buffer[pathsOfKeyIteration.position];
            this.canRemove = true;
            return super.next();
        }
        Throws.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            if (hasMore) {
                if (!hasMore) {
                    Throws.noSuchElement();
                    return;
                } else {
                    // Captures the key the path now points to before the removal changes the trie,
                    // then walks from the root to that key again.
                    NodePath pathsOfKeyIteration = ((NodePath[]) this.path)[index];
                    Object key = pathsOfKeyIteration.buffer[pathsOfKeyIteration.position];
                    Object k = this.lastKey;
                    RuntimeUtils.asMutableMap(map).remove(k);
                    advanceToNode(key != null ? key.hashCode() : 0, map.root, key, 0);
                }
            } else {
                Object previousKey = this.lastKey;
                RuntimeUtils.asMutableMap(map).remove(previousKey);
            }
            this.lastKey = null;
            this.canRemove = false;
            // The map's count rose with this removal, so it is re-read to keep the next call from
            // failing.
            this.expectedModCount = map.modCount;
            return;
        }
        // Thrown when remove is called without a prior next or twice in a row.
        throw new IllegalStateException();
    }
}
