package unnamed

import kotlin.coroutines.CoroutineContext

/** Stands in for a continuation in the raw form some frames take: its context read by a call, results passed raw (a failure as CoroutineResults.failure). */
interface ContinuationRef {
    fun currentContext(): CoroutineContextRef
    fun resumeWith(o: Any?)
}

/** Stands in for the coroutine context a ContinuationRef gives. */
interface CoroutineContextRef {
    val coroutineContext: CoroutineContext
}
