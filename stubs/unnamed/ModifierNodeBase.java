package unnamed;

import kotlinx.coroutines.JobKt;

/** Stand-in for Compose UI's Modifier.Node under a third name: its coroutine scope (on the main thread) and attach. */
public abstract class ModifierNodeBase extends NodeBase {
    private CoroutineScopeHandle scope;

    public CoroutineScopeHandle coroutineScope() {
        // Never cancelled here; Compose cancels it on detach.
        if (scope == null) scope = new CoroutineScopeHandle(MainDispatcher.INSTANCE.plus(JobKt.Job(null)));
        return scope;
    }

    public void onAttach() {
    }
}
