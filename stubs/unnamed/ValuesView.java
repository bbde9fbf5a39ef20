package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/** Stands in for kotlin.collections.AbstractMap's views: kind 0 gives the map's keys, any other kind its values. */
public final class ValuesView extends AbstractCollection {
    public final Map map;
    public final byte kind;

    /**
     * For kind 0 this lacks Set equality, unlike Kotlin's keys view, which is a Set.
     */
    public ValuesView(Map map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            public boolean hasNext() {
                return entries.hasNext();
            }

            public Object next() {
                Map.Entry entry = (Map.Entry) entries.next();
                return kind == 0 ? entry.getKey() : entry.getValue();
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
