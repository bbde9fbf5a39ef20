/*
 * Iterates the entries of a hash trie depth-first and keeps one NodePath per level in path. Each
 * level's buffer holds 2*bitCount(dataMap) data slots first, followed by child node references.
 * kind selects which node type is walked: Node2 through advanceRoot and seekNodeCompact, or
 * NodeEntry through stepForward and seekNodeData. Both pairs follow the same logic. next reads
 * from the level at index and then advances, so index points at a level with unread data until
 * hasMore turns false. Descending from depth 6 writes to path[7].
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public class TrieIterator implements Iterator, KMappedMarker {

    /**
     * 0 for Node2 tries and 1 for NodeEntry tries; fixed by the chosen constructor.
     */
    public final byte kind;

    public final Object[] path;

    public boolean hasMore;

    /**
     * Depth of the level the next entry is read from.
     */
    public int index;

    public TrieIterator(Node2 node, NodePath[] path) {
        this.kind = 0;

        this.path = path;
        this.hasMore = true;

        NodePath first = path[0];

        Object[] buffer = node.buffer;

        // Two data slots per set bit. Example: dataMap 0b1011 has three bits, so the first six
        // slots are entries and any later slots are child nodes.
        int size = Integer.bitCount(node.dataMap) * 2;

        first.buffer = buffer;
        first.dataSize = size;
        first.position = 0;

        this.index = 0;
        // Moves to the first entry if the root has no data of its own.
        this.advanceRoot();
    }

    public TrieIterator(NodeEntry entry, NodePath[] path) {
        this.kind = 1;
        this.path = path;
        this.hasMore = true;

        NodePath first = path[0];
        Object[] buffer = entry.buffer;

        int size = Integer.bitCount(entry.dataMap) * 2;

        first.reset(size, 0, buffer);
        this.index = 0;
        stepForward();
    }

    public void stepForward() {
        NodePath[] pathArray = (NodePath[]) this.path;
        int currentIndex = this.index;

        NodePath currentNode = pathArray[currentIndex];

        // Nothing to do while the current level still has unread entries.
        if (currentNode.position < currentNode.dataSize) {
            return;
        }

        for (; currentIndex > -1; currentIndex--) {
            int nextNodeIndex = this.seekNodeData(currentIndex);

            // A -1 from below means the child at this position yielded nothing, so the position
            // moves past it and the search is retried once.
            if (nextNodeIndex == -1) {
                NodePath currentElement = pathArray[currentIndex];
                if (currentElement.position < currentElement.buffer.length) {
                    currentElement.position++;
                    nextNodeIndex = this.seekNodeData(currentIndex);
                }
            }

            if (nextNodeIndex != -1) {
                this.index = nextNodeIndex;
                return;
            }

            // Example: when the subtree at level 2 is used up, level 1 moves past that child,
            // level 2 is emptied, and the loop retries from level 1.
            if (currentIndex > 0) {
                NodePath prevElement = pathArray[currentIndex - 1];
                prevElement.position++;
            }

            // Emptied levels point at the shared empty buffer with size and position 0, so no
            // stale entries stay there.
            pathArray[currentIndex].reset(0, 0, NodeEntry.EMPTY.buffer);
        }

        // Reached only after level 0 itself is used up.
        this.hasMore = false;
    }

    /**
     * Same walk as stepForward, but for Node2 tries; it uses seekNodeCompact and Node2.EMPTY and
     * writes the reset field by field.
     */
    public void advanceRoot() {
        NodePath[] path = (NodePath[]) this.path;
        int index = this.index;

        NodePath current;

        current = path[index];

        if (current.position < current.dataSize) {
            return;
        }

        while (index > -1) {

            int nextIndex = this.seekNodeCompact(index);

            if (nextIndex == -1) {

                current = path[index];

                if (current.position < current.buffer.length) {
                    current.position = current.position + 1;

                    nextIndex = this.seekNodeCompact(index);
                }
            }

            if (nextIndex != -1) {
                this.index = nextIndex;
                return;
            }

            if (index > 0) {
                current = path[index - 1];

                current.position = current.position + 1;
            }

            current = path[index];

            Object[] emptyBuffer = Node2.EMPTY.buffer;

            current.buffer = emptyBuffer;
            current.dataSize = 0;
            current.position = 0;

            index--;
        }

        this.hasMore = false;

    }

    /**
     * Returns the first depth, at or below the given one, with an unread data slot. It descends
     * through the child at the current position and points each lower level at that child's
     * buffer. It returns -1 when a level's position is past its whole buffer.
     */
    public int seekNodeData(int depth) {
        NodePath[] path = (NodePath[]) this.path;

        NodePath pathEntry = path[depth];
        int position = pathEntry.position;

        if (position < pathEntry.dataSize) {
            return depth;
        }

        Object[] nodes = pathEntry.buffer;
        if (position >= nodes.length) {
            return -1;
        }

        NodeEntry nodeEntry = (NodeEntry) nodes[position];
        int length = nodeEntry.buffer.length;

        // the deepest level holds plain collision buffers
        if (depth == 6) {
            // At this depth the whole child buffer counts as data.
            path[depth + 1].reset(length, 0, nodeEntry.buffer);
        } else {
            // Below depth 6, only the child's key-value slots count as data, so its own children
            // are reached by descending further.
            int capacity = Integer.bitCount(nodeEntry.dataMap) * 2;
            path[depth + 1].reset(capacity, 0, nodeEntry.buffer);
        }

        return seekNodeData(depth + 1);
    }

    /**
     * Same descent as seekNodeData, applied to Node2 nodes.
     */
    public int seekNodeCompact(int depth) {
        NodePath[] path = (NodePath[]) this.path;
        NodePath pathNode = path[depth];

        int position = pathNode.position;

        if (position < pathNode.dataSize) {
            return depth;
        }

        if (position >= pathNode.buffer.length) {
            return -1;
        }

        Object[] nodes = pathNode.buffer;
        Object element = nodes[position];
        Node2 node = (Node2) element;

        if (depth == 6) {
            NodePath nextLevel = path[depth + 1];
            Object[] children = node.buffer;
            int listCount = children.length;

            nextLevel.buffer = children;
            nextLevel.dataSize = listCount;
            nextLevel.position = 0;
        } else {
            NodePath nextLevel = path[depth + 1];
            Object[] children = node.buffer;
            int listCount = 2 * Integer.bitCount(node.dataMap);

            nextLevel.buffer = children;
            nextLevel.dataSize = listCount;
            nextLevel.position = 0;
        }

        return seekNodeCompact(depth + 1);
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Both kinds report the same flag, which stepForward or advanceRoot keeps current.
                return hasMore;
            default:
                return this.hasMore;
        }
    }

    @Override
    public Object next() {
        byte kind = this.kind;
        Object result = null;
        Object[] path = this.path;

        switch (kind) {
            case 0:
                if (this.hasMore) {
                    // The entry is read before advancing, so the next hasNext call is already
                    // answered.
                    result = ((NodePath[]) path)[this.index].next();
                    this.advanceRoot();
                } else {
                    Failures.noSuchElement();
                }

                return result;
            default:
                if (this.hasMore) {
                    result = ((NodePath[]) path)[this.index].next();
                    this.stepForward();
                } else {
                    Failures.noSuchElement();
                }

                return result;
        }
    }

    @Override
    public void remove() {
        // Every kind rejects removal, since iteration is read-only.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
