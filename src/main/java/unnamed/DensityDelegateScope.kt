/*
 * Adapts a pointer input node into a suspend scope for pointer events, and forwards density
 * conversions to densityDelegate. awaitEvent parks the caller in a cancellable continuation kept
 * in timeoutContinuation. withTimeout runs a block while a timer job, launched in the node's
 * coroutine scope, runs alongside it, and cancels that job once the block ends. As a continuation
 * itself, the scope removes itself from node.handlers under node.lock before it resumes
 * continuation. The lateinit fields must be set before any method reads them.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DensityDelegateScope : PointerScope, ContinuationRef {
    lateinit var densityDelegate: PointerInputNode
    lateinit var continuation: CancellableCont
    var timeoutContinuation: CancellableCont? = null
    lateinit var pointerInput: PointerPass
    lateinit var context: NodeContext
    lateinit var node: PointerInputNode

    override fun floatToSp(n: Float): Long = densityDelegate.floatToSp(n)

    override fun sizeToDpSize(v: Long): Long = densityDelegate.sizeToDpSize(v)

    override fun dpToSp(d: Float): Long = densityDelegate.dpToSp(d)

    /**
     * Computed here from density() instead of being forwarded, so a density of 2.5 turns 16 dp
     * into 40 px.
     */
    override fun dpToPx(dp: Float): Float = densityDelegate.density() * dp

    override fun intToDp(pxValue: Int): Float = densityDelegate.intToDp(pxValue)

    override fun floatToDp(value: Float): Float = densityDelegate.floatToDp(value)

    override fun spRoundToPx(v: Long): Int = densityDelegate.spRoundToPx(v)

    override fun spToPx(v: Long): Float = densityDelegate.spToPx(v)

    /**
     * Records the requested pass and keeps the new continuation in timeoutContinuation, which
     * withTimeout fails at once when given a limit of zero or less; getResult yields either the
     * suspend marker or a value already delivered.
     */
    fun awaitEvent(pass: PointerPass, frame: BaseContinuation): Any? {
        val awaiting = CancellableCont(1, Intercepts.intercepted(frame))
        awaiting.initCancellability()
        this.pointerInput = pass
        timeoutContinuation = awaiting
        return awaiting.getResult()
    }

    override fun density(): Float = densityDelegate.density()

    override fun dpRoundToPx(f: Float): Int = densityDelegate.dpRoundToPx(f)

    /**
     * Packs two floats into one Long, with the width bits high and the height bits low;
     * minimumSize holds float bits while bounds holds integers. Example: a 48x48 minimum over
     * 40x60 bounds gives (48 - 40) / 2 = 4 horizontally and max(0, 48 - 60) / 2 = 0 vertically.
     */
    fun extendedTouchPadding(): Long {
        val node = this.node
        val owner = NodeUtils.requireOwner(node)
        val minimumSize = node.dpSizeToSize(owner.viewConfiguration.minimumTouchTargetSize())
        val bounds = node.boundsSize
        // Half of the amount by which the minimum touch target exceeds the node bounds, per axis.
        val horizontal = Math.max(0.0f, Float.fromBits((minimumSize shr 32).toInt()) - (bounds shr 32).toInt()) / 2.0f
        val vertical = Math.max(0.0f, Float.fromBits((minimumSize and 0xFFFF_FFFFL).toInt()) - (bounds and 0xFFFF_FFFFL).toInt()) / 2.0f
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xFFFF_FFFFL)
    }

    fun viewConfiguration(): ViewConfig {
        val owner = NodeUtils.requireOwner(node)
        return owner.viewConfiguration
    }

    /**
     * Hand-written suspend state machine: label 0 is the first entry and label 1 is the re-entry
     * after the block suspended. A reused TimeoutContinuation with the sign bit set marks a
     * resume, and that bit is cleared before dispatch.
     */
    fun withTimeout(v: Long, block: SuspendBlock?, frame: BaseContinuation): Any? {
        val db: TimeoutContinuation = if (frame is TimeoutContinuation && frame.label and Integer.MIN_VALUE != 0) {
            frame.label = frame.label - Integer.MIN_VALUE
            frame
        } else {
            TimeoutContinuation(this, frame)
        }
        val n = db.result
        val suspended = COROUTINE_SUSPENDED
        val step = db.label
        if (step != 0) {
            if (step == 1) {
                // On resume, the timer started at first entry is cancelled whether the block
                // succeeded or failed, and a failure is rethrown.
                val job = db.job
                try {
                    ResultSupport.throwOnFailure(n)
                } catch (throwable: Throwable) {
                    job.cancel(Cancellations.POINTER_TIMEOUT)
                    throw throwable
                }
                job.cancel(Cancellations.POINTER_TIMEOUT)
                return n
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultSupport.throwOnFailure(n)
        // A limit of zero or less fails the pending awaitEvent continuation with
        // PointerTimeoutException straight away, without waiting for the timer.
        if (v <= 0L) {
            this.timeoutContinuation?.resumeWith(ResultSupport.createFailure(PointerTimeoutException(v)))
        }
        val deferredTask = Coroutines.launch(node.coroutineScope(), null, TimeoutTimer(v, this, null), 3)
        val req: Any?
        try {
            // The job and label are saved in the frame before the block runs, so that a later
            // resume at label 1 can find and cancel the timer; if the block suspends, the timer
            // stays alive until then.
            db.job = deferredTask
            db.label = 1
            req = block!!.invoke(this, db)
        } catch (throwable: Throwable) {
            deferredTask.cancel(Cancellations.POINTER_TIMEOUT)
            throw throwable
        }
        if (req === suspended) {
            return suspended
        }
        deferredTask.cancel(Cancellations.POINTER_TIMEOUT)
        return req
    }

    override fun currentContext(): CoroutineContextRef = context

    /**
     * Removal comes first, so the node no longer holds this scope as a handler by the time the
     * awaiting code resumes.
     */
    override fun resumeWith(o: Any?) {
        val node = this.node
        synchronized(node.lock) {
            node.handlers.remove(this)
        }
        continuation.resumeWith(o)
    }

    /**
     * Runs withTimeout and turns a PointerTimeoutException, whether thrown directly or delivered
     * on resume, into a null result; other failures still propagate.
     */
    fun withTimeoutOrNull(v: Long, block: SuspendBlock?, s: SuspendFrame): Any? {
        val eb: TimeoutOrNullContinuation = if (s is TimeoutOrNullContinuation && s.label and Integer.MIN_VALUE != 0) {
            s.label = s.label - Integer.MIN_VALUE
            s
        } else {
            TimeoutOrNullContinuation(this, s)
        }
        val n = eb.result
        val suspended = COROUTINE_SUSPENDED
        val step = eb.label
        return if (step != 0) {
            if (step == 1) {
                try {
                    ResultSupport.throwOnFailure(n)
                    n
                } catch (mf: PointerTimeoutException) {
                    null
                }
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        } else {
            ResultSupport.throwOnFailure(n)
            try {
                eb.label = 1
                withTimeout(v, block, eb).let { if (it === suspended) suspended else it }
            } catch (mf: PointerTimeoutException) {
                null
            }
        }
    }

    override fun dpSizeToSize(v: Long): Long = densityDelegate.dpSizeToSize(v)

    override fun fontScale(): Float = densityDelegate.fontScale()

    override fun spToDp(v: Long): Float = densityDelegate.spToDp(v)
}
