package unnamed;

/** Stand-in for kotlinx.coroutines' CoroutineScope under its shortened name; f() is its coroutine context. */
public interface ScopeWithContext {
    default r30 f() {
        return new r30(((kotlinx.coroutines.CoroutineScope) this).getCoroutineContext());
    }
}
