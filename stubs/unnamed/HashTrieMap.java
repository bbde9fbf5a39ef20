package unnamed;

import java.util.Map;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

/** Stands in for kotlinx.collections.immutable's PersistentHashMap: the library builds it, root mirrors its trie. */
public final class HashTrieMap extends IndexedViewMap {
    public final PersistentHashMap persistent;
    public final Node2 root;
    public final int count;

    public HashTrieMap(Map source) {
        persistent = (PersistentHashMap) ExtensionsKt.toPersistentHashMap(source);
        root = (Node2) NodeEntry.mirror(persistent.getNode$kotlinx_collections_immutable(), 0, true);
        count = persistent.size();
    }

    @Override
    public int computeSize() {
        return count;
    }

    @Override
    public Object get(Object key) {
        return persistent.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return persistent.containsKey(key);
    }
}
