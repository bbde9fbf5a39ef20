package unnamed;

/**
 * Resumption object for withTimeoutOrNull, keeping the result between suspensions.
 */
public final class SuspendingContinuation extends SuspendContinuation {
    public Object value;
    public int resultFlags;
    public final DensityDelegateScope owner;

    public SuspendingContinuation(DensityDelegateScope owner, SuspendContinuation continuation) {

        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the top bit tells withTimeoutOrNull that it is resuming this continuation,
        // not starting a fresh call.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.withTimeoutOrNull(0L, null, this);
    }
}
