/*
 * Adapts AbstractMap so that size, entrySet, keySet and values are final and delegate to
 * overridable hooks; subclasses supply computeSize and can replace the view factories.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class IndexedViewMap extends AbstractMap implements Map, KMappedMarker {
    public abstract int computeSize();

    public Set createEntrySet() {
        // A new view is built on every call, so two calls return distinct objects.
        return new EntrySetView(this, (byte) 0);
    }

    public Set createKeySet() {
        return new KeySetView(this, (byte) 0);
    }

    public Collection createValues() {
        return new ValuesView(this, (byte) 1);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        return createEntrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set keySet() {
        return createKeySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return computeSize();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        return createValues();
    }
}
