package unnamed;

/** Stand-in for Kotlin's Intrinsics.areEqual under the name the text-field code uses. */
public final class ObjectUtils {
    public static boolean areEqual(Object a, Object b) {
        return RuntimeChecks.areEqual(a, b);
    }
}
