/*
 * A coroutine body that keeps calling producer and hands each non-null value to the Emitter,
 * ending with Unit at the first null. The result, done and emitter fields survive a suspended
 * emit, so the resumed invokeSuspend carries on the loop with the same emitter.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PollingContinuation(
    val producer: () -> Any?,
    completion: Continuation<*>?
) : BaseContinuation(completion), Operation {
    var result: Any? = null
    var done = false
    var emitter: Any? = null
    
    /**
     * The value passed in becomes the emitter that invokeSuspend later casts to Emitter.
     */
    override fun create(completion: Continuation<*>, value: Any?) =
        PollingContinuation(producer, completion).also { it.emitter = value }
    
    override fun invoke(p1: Any?, p2: Any?) =
        create(p2 as Continuation<*>, p1 as Emitter).invokeSuspend(Unit)
    
    // Emits one produced value per resume until the producer returns null
    override fun invokeSuspend(result: Any?): Any {
        val emitter: Emitter
        // On a resume, a stored result of null ends the loop; otherwise the producer is called for
        // the next value.
        if (done) {
            val last = this.result
            emitter = this.emitter as Emitter
            CoroutineResults.throwOnFailure(result)
            if (last == null) return Unit
        } else {
            CoroutineResults.throwOnFailure(result)
            emitter = this.emitter as Emitter
        }
        val produced = producer.invoke()
        return if (produced != null) {
            this.emitter = emitter
            this.result = produced
            done = true
            // An emit that finished without suspending goes straight on to the next value.
            if (emitter.emit(this, produced) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
            else invokeSuspend(Unit)
        } else Unit
    }
}
