/*
 * Continuation frame for a suspending FlowOps call. On resumption it stores the result, sets the
 * top bit of its label, and calls FlowOps.runSuspending with itself to carry on from where it
 * stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvoke extends SuspendContinuation {
    public ResultState state;
    public Object result;
    public int label;

    public SuspendInvoke(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowOps.runSuspending(null, null, this);
    }
}
