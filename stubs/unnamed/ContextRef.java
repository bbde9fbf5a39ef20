package unnamed;

/** Stands in for the kotlin CoroutineContext a cancelled waiter had. */
public interface ContextRef extends kotlin.coroutines.CoroutineContext {
}
