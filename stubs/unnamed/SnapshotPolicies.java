package unnamed;

/** Stands in for the UI toolkit's referential-equality and never-equal state policies. */
public final class SnapshotPolicies {
    public static final StatePolicy REFERENTIAL_EQUALITY = (a, b) -> a == b;
    public static final StatePolicy NEVER_EQUAL = (a, b) -> false;

    private SnapshotPolicies() {
    }
}
