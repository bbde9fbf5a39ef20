/*
 * A resumable coroutine body whose mode byte selects one of twelve actions on a TransitionState:
 * show, hide, or a FloatAnimator animation of first or second toward 0 or 1. invoke makes a fresh
 * copy bound to the given continuation and runs it. invokeSuspend starts the action on its first
 * call and uses the started flag so that a later resume only rethrows any failure and returns
 * Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MultiCaseSuspendContinuation(
    val source: TransitionState,
    completion: Continuation<*>?,
    val mode: Byte
) : ContinuationImpl(2, completion), Operation {
    var started = false
    
    /**
     * Each copy keeps the same source and mode, and any mode above 10 becomes 11, the case that
     * the else branch of invokeSuspend handles.
     */
    override fun create(completion: Continuation<*>, value: Any?) = when (mode) {
        0.toByte() -> MultiCaseSuspendContinuation(source, completion, 0)
        1.toByte() -> MultiCaseSuspendContinuation(source, completion, 1)
        2.toByte() -> MultiCaseSuspendContinuation(source, completion, 2)
        3.toByte() -> MultiCaseSuspendContinuation(source, completion, 3)
        4.toByte() -> MultiCaseSuspendContinuation(source, completion, 4)
        5.toByte() -> MultiCaseSuspendContinuation(source, completion, 5)
        6.toByte() -> MultiCaseSuspendContinuation(source, completion, 6)
        7.toByte() -> MultiCaseSuspendContinuation(source, completion, 7)
        8.toByte() -> MultiCaseSuspendContinuation(source, completion, 8)
        9.toByte() -> MultiCaseSuspendContinuation(source, completion, 9)
        10.toByte() -> MultiCaseSuspendContinuation(source, completion, 10)
        else -> MultiCaseSuspendContinuation(source, completion, 11)
    }
    
    override fun invoke(p1: Any?, p2: Any?) =
        create(p2 as Continuation<*>, p1 as CoroutineScopeReceiver).invokeSuspend(Unit)
    
    override fun invokeSuspend(result: Any?): Any {
        // Resumed after the suspended call finished
        if (started) {
            CoroutineResults.throwOnFailure(result)
            return Unit
        }
        CoroutineResults.throwOnFailure(result)
        // Set before the call, so a resume after suspension takes the early-return path and does
        // not start the action again.
        started = true
        // Mask 12 makes the two null arguments take their defaults
        val outcome = when (mode) {
            0.toByte(), 1.toByte(), 2.toByte(), 7.toByte() -> source.show(this)
            3.toByte(), 4.toByte(), 5.toByte(), 6.toByte() -> source.hide(this)
            // Modes 8 and 9 animate second and first toward 0 using sixth and fourth. Modes 10 and
            // 11 animate first and second toward 1 using third and fifth.
            8.toByte() -> FloatAnimator.animate(source.second, 0f, source.sixth, null, null, this, 12)
            9.toByte() -> FloatAnimator.animate(source.first, 0f, source.fourth, null, null, this, 12)
            10.toByte() -> FloatAnimator.animate(source.first, 1f, source.third, null, null, this, 12)
            else -> FloatAnimator.animate(source.second, 1f, source.fifth, null, null, this, 12)
        }
        // A value that finished without suspending is discarded, so the body always completes with
        // Unit.
        return if (outcome == COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else Unit
    }
}
