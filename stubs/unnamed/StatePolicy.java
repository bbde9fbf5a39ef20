package unnamed;

/** Stands in for the UI toolkit's SnapshotMutationPolicy: when two values of a state count as the same. */
public interface StatePolicy {
    boolean equivalent(Object a, Object b);
}
