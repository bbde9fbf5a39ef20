/*
 * Suspend lambda that takes a float as its second argument and runs one fling with it. Kind 0
 * reads state, spec and decay from a FlingConfig and calls FlingSupport.fling; any other kind
 * calls fling on a FlingHandler. Each invoke builds a fresh instance bound to the given
 * completion, so separate calls never share factor or started.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FloatArgSuspendLambda(
    private val receiver: Any?,
    completion: ContinuationRef?,
    private val kind: Byte
) : SuspendLambdaBase(3, completion), TripleArgFunction {
    var started = false
    var factor = 0f

    override fun invoke(p1: Any?, value: Any?, p3: Any?): Any? {
        // The second argument may be any Number and is narrowed to Float, so a Double 0.75 becomes
        // 0.75f.
        val factor = (value as Number).toFloat()
        val completion = p3 as ContinuationRef
        return when (this.kind) {
            0.toByte() -> {
                val fg1 = FloatArgSuspendLambda(this.receiver as FlingConfig, completion, 0.toByte())
                fg1.factor = factor
                fg1.invokeSuspend(Unit)
            }
            else -> {
                val fg1 = FloatArgSuspendLambda(this.receiver as FlingHandler, completion, 1.toByte())
                fg1.factor = factor
                fg1.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val factor = this.factor
        // started serves as the state label: once it is set, a resume only rethrows a failure and
        // returns Unit.
        return if (this.started) {
            if (this.started) {
                ResultSupport.throwOnFailure(result)
                unit
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        } else {
            ResultSupport.throwOnFailure(result)
            when (this.kind) {
                0.toByte() -> {
                    val config = this.receiver as FlingConfig
                    this.factor = factor
                    // Marked started before fling runs, so that if fling suspends, the resume
                    // takes the finished branch.
                    this.started = true
                    if (FlingSupport.fling(config.state, factor, config.spec, config.decay, this) == suspended) suspended else unit
                }
                else -> {
                    val handler = this.receiver as FlingHandler
                    this.factor = factor
                    this.started = true
                    if (handler.fling(factor, this) == suspended) suspended else unit
                }
            }
        }
    }
}
