package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in for small kotlin stdlib helpers under the name the first commit uses. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static String typeName(java.lang.reflect.Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
