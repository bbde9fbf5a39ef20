package unnamed;

/** Stand-in for Kotlin's areEqual under another name. */
public final class ValueChecks {
    public static boolean same(Object a, Object b) {
        return RuntimeChecks.areEqual(a, b);
    }
}
