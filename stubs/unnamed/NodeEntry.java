package unnamed;

import kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

/**
 * Stands in for kotlinx.collections.immutable's map TrieNode: a mirror of a node the library built,
 * key/value pairs first (by dataMap), child nodes after (by nodeMap, from the end).
 */
public class NodeEntry {
    public static final NodeEntry EMPTY = new NodeEntry(0, 0, new Object[0]);
    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public NodeEntry(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    /** Mirrors the library's node; past shift 30 a node is a collision node of pairs only. */
    static NodeEntry mirror(TrieNode node, int shift, boolean persistent) {
        Object[] buffer = node.getBuffer$kotlinx_collections_immutable().clone();
        int dataMap = 0;
        int nodeMap = 0;
        for (int bit = 0; shift <= 30 && bit < 32; bit++) {
            if (node.hasEntryAt$kotlinx_collections_immutable(1 << bit)) dataMap |= 1 << bit;
            if (node.hasNodeAt$kotlinx_collections_immutable(1 << bit)) nodeMap |= 1 << bit;
        }
        for (int i = 2 * Integer.bitCount(dataMap); i < buffer.length && shift <= 30; i++) {
            buffer[i] = mirror((TrieNode) buffer[i], shift + 5, persistent);
        }
        return persistent ? new Node2(dataMap, nodeMap, buffer) : new NodeEntry(dataMap, nodeMap, buffer);
    }

    public final boolean hasEntryAt(int positionMask) {
        return (dataMap & positionMask) != 0;
    }

    public final int entryKeyIndex(int positionMask) {
        return 2 * Integer.bitCount(dataMap & (positionMask - 1));
    }

    public final int nodeIndex(int positionMask) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1));
    }

    public final NodeEntry nodeAt(int nodeIndex) {
        return (NodeEntry) buffer[nodeIndex];
    }
}
