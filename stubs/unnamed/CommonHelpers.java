package unnamed;

import java.util.List;

/** Stand-in for small kotlin stdlib helpers under the name the code uses. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static String typeName(java.lang.reflect.Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    public static <T> List<T> listOf(T element) {
        return ListUtils.listOf(element);
    }
}
