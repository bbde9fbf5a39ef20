/*
 * invokeSuspend stores the resumed value and sets the sign bit of label, then passes this
 * continuation to suspendOrReturn with null.
 */
package unnamed;

public final class ResultContinuation extends SuspendContinuation {
    public DensityDelegateScope flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.suspendOrReturn(null, this);
    }

    public ResultContinuation(CompletionContinuation completion) {
        super(completion);
    }
}
