package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Stands in for kotlinx.coroutines' FlowCollector in compiled form: emit takes the raw continuation; collecting a flow calls it. */
interface ValueCollector : FlowCollector<Any?> {
    fun emit(value: Any?, continuation: ContinuationRef): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn { c -> emit(value, c.asRef()) }
    }
}

/** A Kotlin continuation as a ContinuationRef: raw results, a failure as CoroutineResults.failure. */
fun Continuation<Any?>.asRef(): ContinuationRef = object : ContinuationRef {
    override fun currentContext() = object : CoroutineContextRef {
        override val coroutineContext = this@asRef.context
    }

    override fun resumeWith(o: Any?) = this@asRef.resumeWith(runCatching { CoroutineResults.throwOnFailure(o); o })
}

/** The state a collector reads and writes, read as the compiled code calls it. */
fun <T> MutableUiStateFlow<T>.getValue(): T = value

/** Stands in for Kotlin's isBlank under another name. */
object TextChecks {
    @JvmStatic fun isBlank(text: CharSequence) = text.isBlank()
}

/** Stands in for androidx.activity's BackEventCompat: where the back gesture is, how far, from which edge (0 left, 1 right). */
class BackEvent(val touchX: Float, val touchY: Float, val progress: Float, val swipeEdge: Int)

/** Stands in for Compose's BackEventCompat swipe edge. */
enum class BackSwipeEdge { Left, Right, None }

/** Stands in for the back gesture's state as a screen reads it. */
data class BackEventState(val touchX: Float, val touchY: Float, val progress: Float, val edge: BackSwipeEdge)

/** Holds the state the back gesture's progress is written to. */
class BackProgressHolder(val state: MutableValue)

/** Stands in for the predictive-back easing: a cubic Bezier (0.1, 0.1, 0, 1). */
object BackEasing {
    @JvmField val DEFAULT = Easings(0.1f, 0.1f, 0f, 1f)
}

/** Stands in for Compose's Animatable of a float: animateTo moves the value to the target (the stand-in does not animate in between). */
class ProgressAnimator(var value: Float) {
    fun animateTo(frame: ContinuationRef, target: Float): Any? = frame.start { value = target; kotlin.Unit }
}

/** Holds the text input session that cursor-anchor updates go to. */
class CursorAnchorHost(val session: InputSession)

/** Stands in for an interaction that ends a press. */
class ReleaseEvent

/** Stands in for a node that lets go of its press when told. */
interface ReleasableNode {
    fun release(immediate: Boolean)
}

/** Stands in for the call that releases a node's press. */
object NodeActions {
    @JvmStatic fun release(node: ReleasableNode, immediate: Boolean) = node.release(immediate)
}

/** Stands in for Compose's MutableFloatState: update sets the float. */
class FloatState(var value: Float) {
    fun update(value: Float) {
        this.value = value
    }
}

/** Holds a float state the collector writes. */
class FloatStateOwner(val state: FloatState)

/** Holds the busy flag a session clears when it is done. */
class SessionController(val busy: MutableValue)

/** A new layout of a tracked view, carrying its layout info. */
data class LayoutUpdate(val layoutInfo: Any?)

/** Tracks the last layout update, publishes its state, and syncs each update in the background through onSync. */
class LayoutTracker(val onSync: (LayoutUpdate?) -> Unit) {
    var lastUpdate: LayoutUpdate? = null
    val stateFlow = MutableUiStateFlow<LayoutState?>(null)
}

/** The dispatchers the code names. */
object DispatcherProvider {
    @JvmField val background = Dispatchers.Default
}

/** The background sync of a layout tracker (kind 2): hands its last update to onSync. */
class LayoutSyncBlock(val tracker: LayoutTracker, val completion: ContinuationRef?, val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = tracker.onSync(tracker.lastUpdate)
}

/** The frame of MultiActionContinuation.emitState: label and result, resumed into emitState again. */
class EmitStateContinuation(val owner: MultiActionContinuation, completion: ContinuationRef) : SuspendLambdaBase(0, completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emitState((owner.receiver as LayoutTracker).lastUpdate!!, this)
    }
}
