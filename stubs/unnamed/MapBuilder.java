package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;

/**
 * Stands in for kotlinx.collections.immutable's PersistentHashMapBuilder: the library's builder does
 * the changes; root mirrors its trie and modCount counts the changes.
 */
public final class MapBuilder extends AbstractMap {
    private final PersistentHashMapBuilder builder;
    public NodeEntry root;
    public int modCount;

    public MapBuilder(Map source) {
        builder = (PersistentHashMapBuilder) ExtensionsKt.toPersistentHashMap(source).builder();
        changed();
    }

    private void changed() {
        modCount++;
        root = NodeEntry.mirror(builder.getNode$kotlinx_collections_immutable(), 0, false);
    }

    @Override
    public Set entrySet() {
        // The entry set is unmodifiable, so removing or clearing through it throws here, while the
        // library builder's entries can be changed.
        return java.util.Collections.unmodifiableMap(builder).entrySet();
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = builder.put(key, value);
        changed();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = builder.remove(key);
        changed();
        return old;
    }
}
