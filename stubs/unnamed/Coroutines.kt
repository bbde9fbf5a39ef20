// Stand-ins for kotlinx.coroutines and Kotlin runtime internals under the names the coroutine fragments use.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Stands in for the context a ScopedRunner runs in: a kotlin CoroutineContext. */
typealias JobContext = CoroutineContext

/** Stands in for the scheduler a ScopedRunner may hold. */
class SchedulerState

/** Stands in for the receiver of a suspend lambda: a kotlinx CoroutineScope. */
interface CoroutineScopeReceiver : CoroutineScope

/** Stands in for kotlin's SequenceScope as a generating frame calls it: yields value, resuming continuation for the next. */
interface Emitter {
    fun emit(continuation: Continuation<*>, value: Any?): Any?
}

/** Takes each value a collector is given. */
fun interface ValueSink {
    fun accept(value: Any?)
}

/** A flow collector of the given mode that hands each value to its payload. */
class SuspendOperation(val mode: Int) : FlowCollector<Any?> {
    var payload: ValueSink? = null

    override suspend fun emit(value: Any?) = payload!!.accept(value)
}

/** Stands in for a holder of a kotlinx Flow as a collecting lambda reads it. */
fun interface FlowSource {
    fun getFlow(): CollectableFlow
}

/** A kotlinx Flow collected in the compiled form: (collector, continuation). */
class CollectableFlow(val flow: Flow<Any?>) {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Unit>): Any? =
        (suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** Stands in for the coroutine helpers the code calls under this name. */
object CoroutineUtils {
    /** Runs block in context, then stays suspended until cancelled; parent is the runner it was started from. */
    @JvmStatic
    suspend fun runScoped(context: JobContext, parent: ScopedRunner?, block: suspend () -> Any?): Nothing {
        withContext(context) { block() }
        awaitCancellation()
    }

    /**
     * Compose's waitForUpOrCancellation on a pointer scope in compiled form (ResultContinuation is its
     * frame): the change of the pointer going up, or null when a change was consumed first.
     */
    @JvmStatic
    fun suspendOrReturn(scope: DensityDelegateScope?, frame: Continuation<*>): Any? {
        val f = if (frame is ResultContinuation && frame.label and Int.MIN_VALUE != 0) {
            frame.also { it.label -= Int.MIN_VALUE }
        } else {
            @Suppress("UNCHECKED_CAST")
            ResultContinuation(CompletionContinuation(frame as Continuation<Any?>)).also { it.flow = scope }
        }
        while (true) {
            if (f.label == 1) {
                CoroutineResults.throwOnFailure(f.result)
                val change = f.result as PointerChange
                // Only consumption ends the wait with null here; Compose's waitForUpOrCancellation
                // also gives null when the pointer leaves the bounds, and checks for consumption
                // again on the final pass.
                if (change.consumed) return null
                if (!change.pressed) return change
            }
            f.label = 1
            val event = f.flow.awaitEvent(PointerPass.Main, f)
            if (event === COROUTINE_SUSPENDED) return event
            f.result = event
        }
    }
}

/** Stands in for kotlinx.coroutines' launch and withContext under another name. */
object Coroutines {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int) = LoadJob(CoroutineSupport.launch(scope, context, block, mask).job)

    /** kotlinx.coroutines' withContext in compiled form: block's result, or COROUTINE_SUSPENDED until frame is resumed with it. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, frame: ContinuationRef): Any? =
        frame.start { withContext(context, block) }
}
