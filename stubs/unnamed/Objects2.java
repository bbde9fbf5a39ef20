package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics under the name the code uses. */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void resumeWithResult(kotlin.coroutines.Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }

    public static String concat(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }

    public static String plus(String text, Object value) {
        return concat(text, value);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static <T> MutableUiStateFlow<T> mutableStateFlow(T value) {
        return new MutableUiStateFlow<>(value);
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void throwUninitialized(String property) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }
}
