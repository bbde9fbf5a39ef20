// Stand-ins for Compose foundation and compose-ui pointer input under the names their fragments use.
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.sign
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Headers

// Stand-ins for Compose foundation (gestures, scrolling, text, velocity) and the compose-ui pointer
// input under the names its fragments use; coroutine work hands on to kotlinx.coroutines.

/** Stand-in for Compose's velocity-tracker sample: a time and a value. */
class DataPoint {
    @JvmField var time = 0L
    @JvmField var value = 0f
}

/** Stand-in for Compose's VelocityTracker1D.Strategy. */
enum class VelocityStrategy { Lsq2, Impulse }

/** Stand-in for Kotlin's require failure as the velocity tracker calls it. */
object InputPreconditions {
    @JvmStatic fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Stand-in for Compose's polynomial least-squares fit used by the velocity tracker. */
object VelocityMath {
    /** Fits y = out[0] + out[1]x + ... through the first n points; IllegalArgumentException when they fix no fit. */
    @JvmStatic
    fun polyFit(x: FloatArray, y: FloatArray, n: Int, out: FloatArray) {
        val m = out.size
        // Compose's least-squares fit does not throw here: with too few points it lowers the
        // degree to one less than the point count.
        if (n < m) throw IllegalArgumentException("Not enough points for a fit of degree ${m - 1}")
        // Normal equations, solved by Gauss-Jordan elimination with partial pivoting.
        val a = Array(m) { r -> DoubleArray(m + 1) { c -> (0 until n).sumOf { Math.pow(x[it].toDouble(), (r + if (c < m) c else 0).toDouble()) * if (c < m) 1.0 else y[it].toDouble() } } }
        for (c in 0 until m) {
            val p = (c until m).maxBy { abs(a[it][c]) }
            a[c] = a[p].also { a[p] = a[c] }
            if (abs(a[c][c]) < 1e-9) throw IllegalArgumentException("The points are linearly dependent")
            for (r in 0 until m) if (r != c) {
                val f = a[r][c] / a[c][c]
                for (k in c..m) a[r][k] -= f * a[c][k]
            }
        }
        for (i in 0 until m) out[i] = (a[i][m] / a[i][i]).toFloat()
    }
}

/** Stand-in for Compose's Orientation as the touch-slop detector reads it. */
enum class AxisOrientation { Vertical, Horizontal }

/** Stand-in for Compose's Offset arithmetic on packed offsets (x float bits high, y low). */
object OffsetMath {
    @JvmStatic fun plus(a: Long, b: Long) = PackedFloats.pack(PackedFloats.x(a) + PackedFloats.x(b), PackedFloats.y(a) + PackedFloats.y(b))
    @JvmStatic fun minus(a: Long, b: Long) = PackedFloats.pack(PackedFloats.x(a) - PackedFloats.x(b), PackedFloats.y(a) - PackedFloats.y(b))
    @JvmStatic fun times(factor: Float, a: Long) = PackedFloats.pack(PackedFloats.x(a) * factor, PackedFloats.y(a) * factor)
    @JvmStatic fun distance(a: Long) = hypot(PackedFloats.x(a), PackedFloats.y(a))
}

/** Stand-in for OkHttp's HeadersReader line source: reads a line of at most limit bytes through okio. */
class LineSource(private val source: okio.BufferedSource) {
    /**
     * The caller hands in the limit on each call; OkHttp's HeadersReader keeps one limit for all
     * the headers and lowers it by each line it reads.
     */
    fun readLine(limit: Long): String = source.readUtf8LineStrict(limit)
}

/** Stand-in for OkHttp's Headers.Builder (kind 2 of a merged builder class); hands on to it. */
class ValueBuilder(kind: Byte) {
    @JvmField val builder = Headers.Builder()
}

/** Stand-in for OkHttp's Headers: the headers built. */
class HeaderList(@JvmField val headers: Headers)

/** Stand-in for Kotlin's joinToString as a toString calls it. */
object CollectionText {
    @JvmStatic fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, mask: Int) = items.joinToString(separator, prefix ?: "")
}

/** Stand-in for Compose foundation's TextContextMenuComponent: a menu entry with its key. */
abstract class MenuComponent(@JvmField val key: Any?)

/** Stand-in for a ScrollState.canScroll check's state: the orientation it scrolls in (d). */
class ScrollOrientationState(@JvmField var d: AxisOrientation?)

/** Stand-in for the key of a suspended call (a drag's or a gesture's start). */
interface CallKey

/** Stand-in for a gesture start event: its value (the start position). */
class StartEvent(val value: Any?)

/** A mutable float state under the names it is read by: f/floatValue get, g sets. */
class FloatCell(private var value: Float) {
    fun f() = value
    fun floatValue() = value
    fun g(value: Float) {
        this.value = value
    }
}

/** The friction of Compose's exponential fling decay: a fling of velocity v travels v / 4.2 and, cut short after d, has v - 4.2 d left. */
const val DECAY_FRICTION = 4.2f

/** Stand-in for Compose's Velocity: x and y float bits in one long. */
data class PackedVelocity(@JvmField val a: Long) {
    operator fun minus(other: PackedVelocity) = PackedVelocity(OffsetMath.minus(a, other.a))

    companion object {
        @JvmStatic fun a(packed: Long) = PackedVelocity(packed)
        @JvmStatic fun d(packed: Long) = PackedFloats.y(packed)
        @JvmStatic fun f(first: Long, second: Long) = OffsetMath.plus(first, second)
    }
}

/** Stand-in for Compose's Offset.copy(x) (mask bit 1 keeps x). */
object OffsetCopy {
    @JvmStatic fun b(offset: Long, x: Float, mask: Int) = PackedFloats.pack(if (mask and 1 != 0) PackedFloats.x(offset) else x, PackedFloats.y(offset))
}

/** Stand-in for Compose's NestedScrollConnection: pre-scroll, post-scroll, post-fling. */
interface NestedScrollConnection {
    fun E0(source: Int, available: Long): Long
    fun p0(consumed: Long, available: Long, source: Int): Long
    suspend fun v0(consumed: Long, available: Long): Any?
}

/** Stand-in for Compose's NestedScrollConnection as a scrollable's connection: post-scroll and post-fling. */
interface OffsetSource {
    fun frameOffset(l: Long, l1: Long, i: Int): Long
    suspend fun flingOffset(l: PackedVelocity, n: PackedVelocity): PackedVelocity
}

/** Stand-in for material3's TopAppBarState: the height offset (c, kept between the limit and 0, set by a or b) and the content offset (b). */
class AppBarState(@JvmField val limit: Float) {
    @JvmField val b = FloatCell(0f)
    @JvmField val c = FloatCell(0f)

    fun a(offset: Float) = c.g(offset.coerceIn(limit, 0f))
    fun b(offset: Float) = a(offset)
    fun collapsedFraction() = if (limit != 0f) c.f() / limit else 0f
}

/** Stand-in for material3's enter-always scroll behaviour: state, canScroll, snap and fling specs; a settles the bar after a fling. */
class EnterAlwaysScrollBehavior(@JvmField val a: AppBarState, @JvmField val b: () -> Any?, @JvmField val c: Any?, @JvmField val d: Any?) {
    suspend fun a(velocity: Float): Any? = AppBarSettler.f(a, velocity, d, c)
}

/** Stand-in for material3's exit-until-collapsed scroll behaviour: state, snap and fling specs, canScroll. */
class ExitUntilCollapsedScrollBehavior(@JvmField val a: AppBarState, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: () -> Any?)

/** Stand-in for material3's settleAppBar. */
object AppBarSettler {
    /** Flings the height offset on (exponential decay) when a fling spec is given, then snaps a half-shown bar to shown or hidden when a snap spec is given; gives the velocity left. */
    fun f(state: AppBarState, velocity: Float, fling: Any?, snap: Any?): PackedVelocity {
        val fraction = state.collapsedFraction()
        if (fraction < 0.01f || fraction == 1f) return PackedVelocity(0L)
        var left = velocity
        // This jumps instead of animating and always decays with friction 4.2, whatever the fling
        // spec is; material3 runs the given decay and snap animations.
        if (fling != null && abs(velocity) > 1f) {
            val before = state.c.f()
            state.a(before + velocity / DECAY_FRICTION)
            // Example with limit -100 and offset -20: velocity -300 moves the offset to -91.4 and
            // leaves 0, before any snap; velocity -500 is clamped at -100 and leaves -500 + 80 ×
            // 4.2 = -164.
            left = velocity - (state.c.f() - before) * DECAY_FRICTION
        }
        if (snap != null && state.c.f() < 0f && state.c.f() > state.limit) state.a(if (state.collapsedFraction() < 0.5f) 0f else state.limit)
        return PackedVelocity(PackedFloats.pack(0f, left))
    }
}

/** Stand-in for Compose foundation's ScrollingLogic: scrolls its target along one axis, reversed or not, and flings it. */
class PlaybackSource(@JvmField val target: ScrollPosition, private val horizontal: Boolean, private val reverse: Boolean) : FlingHandler {
    var flinging = false

    fun axisValue(offset: Long) = if (horizontal) PackedFloats.x(offset) else PackedFloats.y(offset)
    fun toOffset(value: Float) = if (horizontal) PackedFloats.pack(value, 0f) else PackedFloats.pack(0f, value)
    fun reverseIfNeeded(value: Float) = if (reverse) -value else value

    /** Flings the target with the velocity (exponential decay); gives the velocity left where the target stopped taking it. */
    suspend fun fling(velocity: PackedVelocity): PackedVelocity {
        flinging = true
        target.inProgress = true
        try {
            val v = reverseIfNeeded(axisValue(velocity.a))
            // The whole decay distance v / 4.2 goes to the target in one dispatch, not frame by
            // frame as Compose's default fling does. For example, v 1000 asks for 238.1, and if
            // the target takes 100, then 1000 - 420 = 580 is left.
            val consumed = target.dispatchDelta(v / DECAY_FRICTION)
            return PackedVelocity(toOffset(reverseIfNeeded(v - consumed * DECAY_FRICTION)))
        } finally {
            flinging = false
            target.inProgress = false
        }
    }

    override fun fling(velocity: Float, frame: ContinuationRef): Any? = frame.start { fling(PackedVelocity(toOffset(velocity))) }
}

/** Stand-in for a drag's fling handler (a draggable's onDragStopped target) in the raw suspend form. */
interface FlingHandler {
    fun fling(velocity: Float, frame: ContinuationRef): Any?
}

/** Stand-in for an anchored-draggable fling's captures: the state and the snap and decay specs. */
class FlingConfig(@JvmField val state: AnchoredState, @JvmField val spec: Any?, @JvmField val decay: Any?)

/** Stand-in for Compose foundation's anchored-draggable fling, in the raw suspend form. */
object FlingSupport {
    @JvmStatic fun fling(state: AnchoredState, velocity: Float, spec: Any?, decay: Any?, frame: ContinuationRef): Any? = frame.start { state.settle(velocity) }
}

/** Stand-in for Compose foundation's DraggableAnchors: a position for each value. */
class DraggableAnchors(private val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?) = positions[value] ?: Float.NaN

    /** The closest anchor in the velocity's direction (any direction when it is 0), else the closest one. */
    fun next(offset: Float, velocity: Float): Any? =
        (positions.entries.filter { velocity == 0f || sign(it.value - offset) == sign(velocity) }.ifEmpty { positions.entries })
            .minBy { abs(it.value - offset) }.key
}

/** Stand-in for Compose foundation's AnchoredDragScope. */
fun interface DragScope {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}

/** Stand-in for Compose foundation's AnchoredDraggableState: a value among anchors, its offset, the drag that moves it. */
class AnchoredState(private val anchors: DraggableAnchors, initial: Any?, private val confirm: (Any?) -> Boolean = { true }) {
    var offset = anchors.positionOf(initial)
    val dragTarget = MutableStateFlow<Any?>(null)
    val currentValue = MutableStateFlow(initial)
    val settledValue = MutableStateFlow(initial)
    val lastVelocity = FloatCell(0f)
    val dragScope = DragScope { position, velocity ->
        offset = position
        lastVelocity.g(velocity)
    }

    fun anchors() = anchors
    fun confirmValueChange(value: Any?) = confirm(value)

    /** Drags to the anchor the velocity heads for and settles there, if the change is confirmed. */
    fun settle(velocity: Float) {
        // Unlike Compose's settle, no positional or velocity threshold applies: any nonzero
        // velocity picks the nearest anchor ahead, so anchors 0 and 500 with offset 10 and
        // velocity 1 give 500.
        val target = anchors.next(offset, velocity)
        // A refused target leaves the offset and values as they are; Compose's settle instead
        // animates back to the current value.
        if (!confirmValueChange(target)) return
        // Moves straight to the anchor, where Compose animates there with the snap spec.
        dragScope.dragTo(anchors.positionOf(target), velocity)
        currentValue.value = target
        settledValue.value = target
    }
}

/** Stand-in for an anchored drag's restart inputs (kind 2): the anchors and the value dragged to. */
class InputsProvider(kind: Int) {
    lateinit var state: AnchoredState

    operator fun invoke() = Pair(state.anchors(), state.dragTarget.value ?: state.currentValue.value)
}

/** Stand-in for an anchored drag's block (kind 4): runs the handler in the drag scope with the inputs. */
class DragBlockRunner(private val handler: suspend (DragScope, Any?, Any?) -> Unit, private val target: AnchoredState, completion: Any?, kind: Int) {
    suspend fun run(inputs: Pair<Any?, Any?>) = handler(target.dragScope, inputs.first, inputs.second)
}

/** Stand-in for Compose foundation's restartable: runs the block with the current inputs (the stand-in observes no snapshot to restart it on a change). */
object Restarter {
    suspend fun restart(inputs: InputsProvider, block: DragBlockRunner) = block.run(inputs())
}

typealias RunPriority = MutationPriority

/** Stand-in for Compose foundation's ScrollScope. */
fun interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

/** Stand-in for a scrollable or draggable state's exclusive run (scroll, drag): one block at a time by priority, each given the receiver. */
class ExclusiveRunner(private val receiver: Any?) {
    private val mutex = MutatorMutex()

    suspend fun runExclusive(priority: RunPriority, block: suspend (Any?) -> Any?): Any? = mutex.mutate(priority) { block(receiver) }
    suspend fun scroll(priority: RunPriority, block: suspend (Any?) -> Any?) = runExclusive(priority, block)
}

/** Stand-in for Compose foundation's bring-into-view request queue: each request waits for the animation. */
class RequestQueue {
    val requests = mutableListOf<CancellableContinuation<Unit>>()

    fun resumeAll() = drain().forEach { it.resumeWith(Result.success(Unit)) }
    fun cancelAll(cause: Throwable?) = drain().forEach { it.cancel(cause) }
    private fun drain() = requests.toList().also { requests.clear() }
}

/** Stand-in for Compose foundation's ContentInViewNode as its animation job reads it. */
class PlaybackSession(val source: ExclusiveRunner) {
    val requestQueue = RequestQueue()
    var isAnimating = false
    var isTracking = false
}

/** Stand-in for Compose foundation's BringIntoViewSpec: the distance to scroll. */
fun interface PlaybackAction {
    fun distance(): Float
}

/** Stand-in for the bring-into-view scroll block: scrolls by the spec's distance; a scroll not taken whole cancels the animation job. */
class AnimationStep(
    private val holder: CoroutineContextHolder,
    private val session: PlaybackSession,
    private val action: PlaybackAction,
    private val timeoutMillis: Long,
    private val job: Job,
    completion: Any?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val delta = action.distance()
        // One scrollBy covers the whole distance; Compose's bring-into-view animation scrolls
        // frame by frame and checks each frame's consumption.
        val consumed = (scope as ScrollScope).scrollBy(delta)
        if (abs(consumed) < abs(delta)) job.cancel(CancellationException("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"))
    }
}

// ---- pointer input and the raw suspend form ----

/** A frame that hands its result on to its caller as is. */
class PassFrame(completion: Continuation<*>) : SuspendContinuation(completion) {
    override fun invokeSuspend(result: Any?) = result
}

/** Stand-in for the Kotlin runtime's completion continuation under another name: hands on to the one given. */
class CompletionContinuation(completion: Continuation<Any?>) : Continuation<Any?> by completion

/** A ContinuationRef as a Kotlin continuation. */
fun ContinuationRef.asContinuation() = object : Continuation<Any?> {
    override val context get() = currentContext().coroutineContext
    override fun resumeWith(result: Result<Any?>) = this@asContinuation.resumeWith(result.exceptionOrNull()?.let { CoroutineResults.failure(it) } ?: result.getOrNull())
}

/** Runs block with this as its completion, in the raw form: its result, or COROUTINE_SUSPENDED. */
fun ContinuationRef.start(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(asContinuation())

/** Stand-in for the Kotlin runtime's SuspendLambda whose completion is a ContinuationRef. */
abstract class SuspendLambdaBase(val arity: Int, val completion: ContinuationRef?) : ContinuationRef {
    abstract fun invokeSuspend(result: Any?): Any?

    override fun currentContext() = completion!!.currentContext()

    override fun resumeWith(o: Any?) {
        val outcome = try {
            invokeSuspend(o)
        } catch (failure: Throwable) {
            CoroutineResults.failure(failure)
        }
        if (outcome !== COROUTINE_SUSPENDED) completion?.resumeWith(outcome)
    }
}

/** Stand-in for Kotlin's function type of three arguments. */
interface TripleArgFunction : (Any?, Any?, Any?) -> Any?

/** Stand-in for the Kotlin runtime's SuspendLambda of two arguments. */
abstract class TwoArgSuspendLambda(completion: Continuation<Any?>?) : SuspendLambda(2, completion)

/** Stand-in for Compose's Density (the same members as PointerScope). */
interface Density {
    fun B(v: Float): Long
    fun C(v: Long): Long
    fun C0(v: Float): Long
    fun E(v: Float): Float
    fun K0(v: Int): Float
    fun N0(v: Float): Float
    fun P(v: Long): Int
    fun R(v: Long): Float
    fun b(): Float
    fun b0(v: Float): Int
    fun o0(v: Long): Long
    fun p(): Float
    fun t0(v: Long): Float
}

/** Stand-in for Compose's AwaitPointerEventScope with its Density: sizes and positions packed as float bits (x high), sp as Compose's TextUnit. */
interface PointerScope {
    fun density(): Float
    fun fontScale(): Float
    fun dpToPx(dp: Float) = dp * density()
    fun dpRoundToPx(f: Float) = Math.round(dpToPx(f))
    fun intToDp(pxValue: Int) = pxValue / density()
    fun floatToDp(value: Float) = value / density()
    /**
     * The unit bits are not checked, so any TextUnit is read as sp; Compose's toDp throws for a
     * unit that is not sp.
     */
    fun spToDp(v: Long) = Float.fromBits(v.toInt()) * fontScale()
    fun spToPx(v: Long) = dpToPx(spToDp(v))
    fun spRoundToPx(v: Long) = Math.round(spToPx(v))
    fun dpToSp(d: Float) = (1L shl 32) or ((d / fontScale()).toRawBits().toLong() and 0xFFFF_FFFFL)
    fun floatToSp(n: Float) = dpToSp(floatToDp(n))
    fun dpSizeToSize(v: Long) = PackedFloats.pack(dpToPx(PackedFloats.x(v)), dpToPx(PackedFloats.y(v)))
    fun sizeToDpSize(v: Long) = PackedFloats.pack(floatToDp(PackedFloats.x(v)), floatToDp(PackedFloats.y(v)))
}

/** Stand-in for Compose's PointerEventPass. */
enum class PointerPass { Initial, Main, Final }

/** Stand-in for one pointer's change in a pointer event: its position, whether it is down, and whether a handler consumed it. */
class PointerChange(@JvmField val position: Long, @JvmField val pressed: Boolean) {
    @JvmField var consumed = false
}

/** Stand-in for Compose's ViewConfiguration: the minimum touch target, 48 by 48 dp. */
class ViewConfig {
    fun minimumTouchTargetSize() = PackedFloats.pack(48f, 48f)
}

/** Stand-in for Compose's Owner (the view a node lives in) as pointer input reads it. */
class PointerOwner(@JvmField val viewConfiguration: ViewConfig)

/** Stand-in for Compose's SuspendingPointerInputModifierNode as its handler coroutines read it. */
open class PointerInputNode(
    private val scope: CoroutineScope,
    @JvmField val owner: PointerOwner?,
    private val density: Float,
    private val fontScale: Float
) : PointerScope {
    val lock = Any()
    val handlers = mutableListOf<DensityDelegateScope>()

    /** The node's size in pixels, ints packed (width high). */
    var boundsSize = 0L

    fun coroutineScope() = scope
    override fun density() = density
    override fun fontScale() = fontScale

    /** Hands the event to each handler waiting for this pass. */
    fun offerPointerEvent(event: Any?, pass: PointerPass) {
        for (handler in synchronized(lock) { handlers.toList() }) {
            val waiting = handler.timeoutContinuation ?: continue
            if (handler.pointerInput != pass) continue
            handler.timeoutContinuation = null
            waiting.resumeWith(event)
        }
    }
}

/** Stand-in for a node's coroutine context as a ContinuationRef gives it. */
class NodeContext(override val coroutineContext: CoroutineContext) : CoroutineContextRef

/** Stand-in for kotlin.coroutines.intrinsics.intercepted. */
object Intercepts {
    @JvmStatic fun intercepted(frame: Continuation<Any?>) = frame.intercepted()
}

/**
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl as the code makes it on an
 * intercepted frame, with raw results (a failure as CoroutineResults.failure); it hands on to
 * suspendCancellableCoroutine, which ties it to the frame's job.
 */
class CancellableCont(mode: Int, private val frame: Continuation<Any?>) {
    private var waiter: CancellableContinuation<Any?>? = null
    private var early: Result<Any?>? = null

    fun initCancellability() {}

    fun getResult(): Any? = (suspend {
        suspendCancellableCoroutine<Any?> { c -> early?.let { c.resumeWith(it) } ?: run { waiter = c } }
    }).startCoroutineUninterceptedOrReturn(frame)

    fun resumeWith(o: Any?) {
        val result = runCatching { CoroutineResults.throwOnFailure(o); o }
        // A second resume before getResult silently replaces the first; kotlinx.coroutines'
        // CancellableContinuationImpl throws IllegalStateException on a repeated resume.
        waiter?.resumeWith(result) ?: run { early = result }
    }
}

/** Stand-in for Compose's cancellation of a pointer timeout's timer. */
object Cancellations {
    @JvmField val POINTER_TIMEOUT = CancellationException("Cancelled timeout")
}

/** Stand-in for Compose's PointerEventTimeoutCancellationException. */
class PointerTimeoutException(time: Long) : CancellationException("Timed out waiting for $time ms")

/** Stand-in for a pointer timeout's timer: after the time, fails the pending wait for an event. */
class TimeoutTimer(private val time: Long, private val owner: DensityDelegateScope, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(time)
        val waiting = owner.timeoutContinuation ?: return
        owner.timeoutContinuation = null
        waiting.resumeWith(ResultSupport.createFailure(PointerTimeoutException(time)))
    }
}

/** Stand-in for withTimeout's frame in a pointer scope: the timer job, the result and the label; resuming re-enters withTimeout. */
class TimeoutContinuation(private val owner: DensityDelegateScope, frame: BaseContinuation) : SuspendContinuation(frame) {
    var result: Any? = null
    var label = 0
    lateinit var job: LoadJob

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.withTimeout(0L, null, this)
    }
}

typealias TimeoutOrNullContinuation = SuspendingContinuation
typealias SuspendFrame = SuspendContinuation

/** withTimeoutOrNull's frame reads its result flags and value as label and result. */
var SuspendingContinuation.label: Int
    get() = resultFlags
    set(value) {
        resultFlags = value
    }
val SuspendingContinuation.result get() = value

/**
 * Stand-in for a compiled suspend lambda with a receiver (R8 merged several under this class, told apart
 * by kind); invoke(receiver, continuation) runs it.
 */
open class SuspendBlock(private val owner: Any?, completion: Continuation<Any?>?, private val kind: Byte) : Operation {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        // A hidden magnifier drops its position.
        11 -> {
            (owner as RefreshableFragment).stateFlow.flow.value = FlowValue.UNSPECIFIED
            Unit
        }
        else -> throw IllegalStateException("no suspend lambda of kind $kind")
    }
}

/** Stand-in for another merged class of compiled suspend lambdas; kind 8 makes a magnifier follow its source's position. */
class LaunchBlock(private val owner: Any?, completion: Continuation<Any?>?, private val kind: Byte) : Operation {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        8 -> with(owner as RefreshableFragment) {
            @Suppress("UNCHECKED_CAST")
            (suspend { dataSource.positions.collect { stateFlow.flow.value = it } }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        }
        else -> throw IllegalStateException("no suspend lambda of kind $kind")
    }
}

/** Stand-in for Compose's Offset as a magnifier's state holds it (packed floats; UNSPECIFIED is NaN, NaN). */
class FlowValue(@JvmField val packed: Long) {
    companion object {
        @JvmField val UNSPECIFIED = FlowValue(0x7fc000007fc00000L)
    }
}

/** Stand-in for a magnifier's animated position: its current value. */
class StateFlowHandle(initial: FlowValue) {
    val flow = MutableStateFlow(initial)

    fun current() = flow.value
}

/** Stand-in for where a magnifier's position comes from: the positions over time. */
class DataSourceHandle(val positions: Flow<FlowValue>)

/** Stand-in for kotlinx.coroutines' CoroutineStart under another name. */
enum class LaunchMode { DEFAULT }

/** Stand-in for a Modifier.Node's coroutine scope. */
class CoroutineScopeHandle(override val coroutineContext: CoroutineContext) : CoroutineScope

/** Stand-in for Compose's semantics property keys as a magnifier node reads them. */
object SemanticKeys {
    @JvmField val KEY = AccessibilityKey("MagnifierPositionInRoot")
}

/** Stand-in for Compose's SemanticsPropertyReceiver. */
interface ConfigurationScope

/** Stand-in for Compose's SemanticsModifierNode. */
interface ChangeObserver {
    fun applyConfiguration(config: ConfigurationScope)
}

/** Stand-in for Compose's CompositionLocalConsumerModifierNode. */
interface ViewLifecycle

/** Stand-in for Compose's GlobalPositionAwareModifierNode. */
interface PlacementAware

/** Stand-ins for a text-field magnifier's state holders (text field, selection, pending animation), passed through. */
interface ViewModelHandle
interface RepositoryHandle
interface PendingState

/** Stand-in for Compose foundation's MagnifierNode as a text-field magnifier delegates to it: draw, semantics, placement. */
interface NodeDelegate {
    fun showContextMenu(menu: DrawingContext)
    fun applyConfiguration(config: ConfigurationScope)
    fun dispatchEvent(wrapper: NodeWrapper)
}

/** Stand-in for Compose foundation text's layout holder: its engine (the layout). */
class ScopeHolder(@JvmField val engine: Any?)

/** Stand-in for a boolean state read by a text layout lambda. */
fun interface FlagSource {
    fun isEnabled(): Boolean
}

/** Stand-in for the provider of a text node's current value. */
fun interface ProviderSource {
    fun current(): StyledNode?
}

/** Stand-in for Compose's MutableInteractionSource. */
interface MutableInteractionSource

/** Stand-in for Compose's IndicationNodeFactory. */
interface IndicationNodeFactory

/** Stand-in for androidx.collection's MutableLongObjectMap. */
class MutableLongObjectMap(capacity: Int) : HashMap<Long, Any?>(capacity)

/**
 * Stand-in for Compose foundation's CombinedClickableNode: the common click
 * settings (t1 updates them, F is enabled), the long-click label and handler (U, V), haptics (W), the
 * key-press states (X, Y, cleared by i1) and times (e0, l0); u1 turns pointer input off or on.
 */
class CombinedClickableNode(
    var interactionSource: MutableInteractionSource?,
    var indication: IndicationNodeFactory?,
    var useLocalIndication: Boolean,
    var F: Boolean,
    var onClickLabel: String?,
    var role: Any?,
    var onClick: () -> Unit
) : ModifierNode() {
    var U: String? = null
    var V: (() -> Unit)? = null
    var W = false
    var X: MutableLongObjectMap? = null
    var Y: MutableLongObjectMap? = null
    var e0 = 0L
    var l0 = 0L
    var pointerInputActive = true

    fun i1() {
        X?.clear()
        Y?.clear()
    }

    fun t1(interactionSource: MutableInteractionSource?, indication: IndicationNodeFactory?, useLocalIndication: Boolean, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit) {
        if (F != enabled) i1()
        this.interactionSource = interactionSource
        this.indication = indication
        this.useLocalIndication = useLocalIndication
        F = enabled
        this.onClickLabel = onClickLabel
        this.role = role
        this.onClick = onClick
    }

    fun u1(active: Boolean) {
        pointerInputActive = active
    }
}

/** Stand-in for an anchored-draggable element's anchors' holder, passed through. */
interface AnchorsHolder

/** Stand-in for the node an anchored-draggable-like element makes: its state, anchors and orientation. */
class ShapeModifier : ModifierNode() {
    var start: AnchoredState? = null
    var end: AnchorsHolder? = null
    var direction: AxisOrientation? = null
}

/** Stand-in for Compose foundation's tap-and-press step: one gesture, from the first down to its up or cancel. */
object TapGestureDetector {
    @JvmStatic
    fun g(pointer: PointerScope, scope: ScopeWithContext, press: DelegatingDensity, onPress: (Any?, Any?, Any?) -> Any?, onTap: (Any?) -> Any?, frame: Continuation<Any?>): Any? =
        (suspend { tap(pointer as DensityDelegateScope, scope as CoroutineScope, press, onPress, onTap) }).startCoroutineUninterceptedOrReturn(frame)

    private suspend fun tap(pointer: DensityDelegateScope, scope: CoroutineScope, press: DelegatingDensity, onPress: (Any?, Any?, Any?) -> Any?, onTap: (Any?) -> Any?): Any? {
        scope.launch { press.awaitDrag() }
        var down: PointerChange
        do {
            down = suspendCoroutineUninterceptedOrReturn<Any?> { pointer.awaitEvent(PointerPass.Main, PassFrame(it)) } as PointerChange
        } while (!down.pressed || down.consumed)
        down.consumed = true
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { onPress.invoke(press, down.position, it) } }
        val up = suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineUtils.suspendOrReturn(pointer, it) } as PointerChange?
        if (up == null) {
            scope.launch { press.markClosed() }
        } else {
            up.consumed = true
            scope.launch { press.markCancelled() }
            onTap.invoke(up.position)
        }
        return Unit
    }
}
