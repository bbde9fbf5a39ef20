package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** The suspend function whose frame is SuspendInvoke, in compiled form: awaits state's result and returns it. */
public final class FlowOps {
    private FlowOps() {
    }

    public static Object runSuspending(ResultState state, Object unused, Continuation completion) {
        if (completion instanceof SuspendInvoke frame && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        SuspendInvoke frame = new SuspendInvoke(completion);
        frame.state = state;
        frame.label = 1;
        return state.deferred.await(frame);
    }
}
