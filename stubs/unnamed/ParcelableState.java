package unnamed;

/** Stands in for the UI toolkit's parcelable mutable state: a value and the policy that compares its changes. */
public final class ParcelableState {
    /**
     * Plain field: unlike Compose, writes bypass snapshots and the policy.
     */
    public Object value;
    public final StatePolicy policy;

    public ParcelableState(Object value, StatePolicy policy) {
        this.value = value;
        this.policy = policy;
    }
}
