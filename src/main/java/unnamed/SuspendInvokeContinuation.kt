/*
 * A coroutine body that collects owner's flow once, using a SuspendOperation collector that
 * carries payload and is built with case 0 or 1 according to mode. The started flag makes a
 * resumed call only rethrow any failure and return Unit. A collect that does not suspend also ends
 * in Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendInvokeContinuation(
    val owner: FlowSource,
    val payload: ValueSink,
    completion: Continuation<*>?,
    val mode: Byte
) : ContinuationImpl(2, completion), Operation {
    var started = false
    
    override fun create(completion: Continuation<*>, value: Any?) = when (mode) {
        0.toByte() -> SuspendInvokeContinuation(owner, payload, completion, 0)
        else -> SuspendInvokeContinuation(owner, payload, completion, 1)
    }
    
    override fun invoke(p1: Any?, p2: Any?) =
        create(p2 as Continuation<*>, p1 as CoroutineScopeReceiver).invokeSuspend(Unit)
    
    override fun invokeSuspend(result: Any?): Any {
        // Resumed after collection finished
        if (started) {
            CoroutineResults.throwOnFailure(result)
            return Unit
        }
        CoroutineResults.throwOnFailure(result)
        val flow = owner.getFlow()
        val collector = if (mode == 0.toByte()) SuspendOperation(0).also { it.payload = payload }
            else SuspendOperation(1).also { it.payload = payload }
        // Set before collecting, so a resume after a suspended collect does not start a second
        // collection.
        started = true
        return if (flow.collect(collector, this) == COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else Unit
    }
}
