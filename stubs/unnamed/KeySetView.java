package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** Stands in for kotlin.collections.AbstractMap's key set: the keys of the map's entries. */
public final class KeySetView extends AbstractSet {
    public final Map map;

    public KeySetView(Map map, byte kind) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new ValuesView(map, (byte) 0).iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
