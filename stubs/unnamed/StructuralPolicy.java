package unnamed;

/** Stands in for the UI toolkit's structural-equality policy: values are the same when equal. */
public final class StructuralPolicy implements StatePolicy {
    public static final StructuralPolicy INSTANCE = new StructuralPolicy();

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects2.areEqual(a, b);
    }
}
