package unnamed;

import kotlinx.coroutines.Deferred;

/** A result that will come: a kotlinx Deferred, which FlowOps.runSuspending awaits. */
public final class ResultState {
    public final Deferred<?> deferred;

    public ResultState(Deferred<?> deferred) {
        this.deferred = deferred;
    }
}
