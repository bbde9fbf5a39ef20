package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin.collections iterable and array helpers under the names the first commit uses. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static Object single(List<?> items) {
        return CollectionsKt.single(items);
    }

    public static List toList(Iterable<?> items) {
        return IterableHelpers.toList(items);
    }
}

final class ArrayUtils {
    static List filterNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
