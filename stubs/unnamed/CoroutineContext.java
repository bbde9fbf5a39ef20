package unnamed;

/** Stands in for a coroutine's context as ScopeCoroutine takes it: wraps a kotlin CoroutineContext. */
public final class CoroutineContext {
    public final kotlin.coroutines.CoroutineContext context;

    public CoroutineContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }
}
