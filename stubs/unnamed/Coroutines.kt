package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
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

/** Stands in for the coroutine helpers the first commit calls under this name. */
object CoroutineUtils {
    /** Runs block in context, then stays suspended until cancelled; parent is the runner it was started from. */
    @JvmStatic
    suspend fun runScoped(context: JobContext, parent: ScopedRunner?, block: suspend () -> Any?): Nothing {
        withContext(context) { block() }
        awaitCancellation()
    }
}
