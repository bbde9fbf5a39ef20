package unnamed;

import java.util.HashMap;

/** Stands in for androidx.collection.ArrayMap as VersionedParcel keeps its method caches in it. */
public final class ArrayCache extends HashMap<String, Object> {
}
