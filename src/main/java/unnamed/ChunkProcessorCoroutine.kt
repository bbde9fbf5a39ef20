/*
 * Runs TapGestureDetector.g as a hand-built two-argument suspend lambda: invoke casts its first
 * argument to PointerScope, b makes a fresh instance bound to that receiver, and invokeSuspend
 * starts the call once, returning COROUTINE_SUSPENDED if it suspends and Unit when it finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChunkProcessorCoroutine(
    completion: Continuation<Any?>,
    val scope: ScopeWithContext,
    val callback: (Any?) -> Any?,
    val handler: (Any?, Any?, Any?) -> Any?,
    val density: DelegatingDensity
) : TwoArgSuspendLambda(completion), (Any?, Any?) -> Any? {
    var started = false
    var receiver: Any? = null

    override fun b(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // A new instance per invoke keeps started and receiver private to one run.
        val copy = ChunkProcessorCoroutine(completion, scope, callback, handler, density)
        copy.receiver = value
        return copy
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val pointerScope = value as PointerScope
        return (b(completion as Continuation<Any?>, pointerScope) as ChunkProcessorCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (started) {
            // On resume a failed result is thrown here; otherwise the run ends with Unit.
            CoroutineResults.throwOnFailure(result)
        } else {
            CoroutineResults.throwOnFailure(result)
            val pointerScope = receiver as PointerScope
            // Set before the call that may suspend, so resuming does not run TapGestureDetector.g again.
            started = true
            if (TapGestureDetector.g(pointerScope, scope, density, handler, callback, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
