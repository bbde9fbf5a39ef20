package unnamed;

/** Stand-in for the merged two-argument lambdas; kind 18, a semantics key's merge policy, keeps the parent's value and takes the child's only when the parent has none. */
public final class SelectorOperation implements Operation {
    public final byte kind;

    public SelectorOperation(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
