package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stands in for the Kotlin runtime's BaseContinuationImpl: a suspended frame that, when resumed,
 * runs invokeSuspend with the raw result and, unless it suspends again, completes its caller.
 */
abstract class BaseContinuation(@JvmField val completion: Continuation<*>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    open fun create(completion: Continuation<*>, value: Any?): BaseContinuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.exceptionOrNull()?.let { CoroutineResults.failure(it) } ?: result.getOrNull())
        } catch (failure: Throwable) {
            CoroutineResults.failure(failure)
        }
        // The Kotlin runtime walks the completion chain in a loop and calls releaseIntercepted
        // before completing; this stub hands the outcome to completion in a single call and
        // releases nothing.
        if (outcome !== COROUTINE_SUSPENDED) Objects2.resumeWithResult(completion, outcome)
    }
}

/** Stands in for the Kotlin runtime's SuspendLambda: a BaseContinuation that is a lambda of the given arity. */
abstract class ContinuationImpl(val arity: Int, completion: Continuation<*>?) : BaseContinuation(completion)

/** Stands in for the Kotlin runtime's ContinuationImpl: the frame of a suspend function. */
abstract class SuspendContinuation(completion: Continuation<*>?) : BaseContinuation(completion)
