package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin.collections list helpers under the name the code uses; hands on to CollectionsKt. */
public class ListUtils {
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** An empty or one-element list becomes an immutable one; a longer one is trimmed to its size. */
    public static <T> List<T> compact(ArrayList<T> items) {
        if (items.size() < 2) {
            return items.isEmpty() ? CollectionsKt.emptyList() : listOf(items.get(0));
        }
        items.trimToSize();
        return items;
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static MutableListBuilder newListBuilder() {
        return new MutableListBuilder();
    }

    /** The built list, read-only. */
    public static List buildList(MutableListBuilder builder) {
        return Collections.unmodifiableList(builder);
    }

    /** The indices of a list, 0 to its size - 1. */
    public static IndexRange indices(java.util.Collection<?> items) {
        return new IndexRange(0, items.size() - 1);
    }
}
