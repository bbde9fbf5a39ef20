/*
 * Exercises the hash-trie map, its mutable builder and the vector-list iterator through their
 * iterators. The maps are filled from source(), whose keys "Aa" and "BB" share a String hash code
 * and so take the same hash path. paths(kind) builds the eight NodeCursor objects that each key
 * iterator is given, all of one kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class PersistentCollectionsTest {
    private static Map<Object, Object> source() {
        Map<Object, Object> source = new HashMap<>();
        for (int i = 0; i < 200; i++) source.put("k" + i, i);
        source.put("Aa", "same hash");
        source.put("BB", "as Aa");
        return source;
    }

    private static NodePath[] paths(int kind) {
        NodePath[] paths = new NodePath[8];
        for (int i = 0; i < 8; i++) paths[i] = new NodeCursor((byte) kind);
        return paths;
    }

    @Test
    public void persistentMapKeysAndEntriesAreIterated() {
        HashTrieMap map = new HashTrieMap(source());
        assertEquals(source().entrySet(), new HashSet<>(map.entrySet()));
        // EntrySetView over the map with kind 1 yields the keys, which match the source key set.
        assertEquals(source().keySet(), new HashSet<>(new EntrySetView(map, (byte) 1)));
    }

    @Test
    public void builderKeyIteratorRemovesAndFailsFastAfterOutsideChange() {
        MapBuilder builder = new MapBuilder(source());
        Set<Object> seen = new HashSet<>();
        HashMapKeyIterator keys = new HashMapKeyIterator(builder, paths(1));
        while (keys.hasNext()) {
            Object key = keys.next();
            seen.add(key);
            if (key.equals("Aa") || key.toString().endsWith("0")) keys.remove();
        }
        assertEquals(source().keySet(), seen);
        // There are 21 removals: the keys ending in 0 are k0, k10 and so on up to k190, twenty in
        // all, plus "Aa".
        assertEquals(source().size() - 21, builder.size());
        assertFalse(builder.containsKey("Aa") || builder.containsKey("k10"));

        HashMapKeyIterator stale = new HashMapKeyIterator(builder, paths(1));
        stale.next();
        // A put made outside the iterator after it has started makes its next call fail fast.
        builder.put("outside", 1);
        assertThrows(ConcurrentModificationException.class, stale::next);
    }

    @Test
    public void vectorTrieAndTailAreIteratedAsOne() {
        Object[] first = new Object[32];
        Object[] second = new Object[32];
        for (int i = 0; i < 32; i++) {
            first[i] = i;
            second[i] = 32 + i;
        }
        ConcatListIterator vector = new ConcatListIterator(0, 67);
        vector.prefix = new TrieListIterator(new Object[] {first, second}, 0, 64, 2);
        vector.buffer = new Object[] {64, 65, 66};
        List<Object> forward = new ArrayList<>();
        while (vector.hasNext()) forward.add(vector.next());
        for (int i = 0; i < 67; i++) assertEquals(i, forward.get(i));
        // Stepping back from the end crosses from the three-element tail into the second trie
        // leaf, giving 66 down to 60.
        for (int i = 66; i >= 60; i--) assertEquals(i, vector.previous());
    }
}
