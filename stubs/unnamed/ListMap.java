package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/** A map of string keys to lists, sized for the count read from a parcel. */
public final class ListMap extends LinkedHashMap<String, List> {
    public ListMap(int size) {
        super(Math.max(size, 1) * 2);
    }
}
