package unnamed;

/** Stand-in for kotlinx.coroutines' CoroutineScope; f() is its coroutine context. */
public interface ScopeWithContext {
    default kotlin.coroutines.CoroutineContext f() {
        return ((kotlinx.coroutines.CoroutineScope) this).getCoroutineContext();
    }
}
