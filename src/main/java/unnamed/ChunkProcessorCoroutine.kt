package unnamed

class ChunkProcessorCoroutine(
    completion: r20,
    val scope: ScopeWithContext,
    val callback: (Any?) -> Any?,
    val handler: (Any?, Any?, Any?) -> Any?,
    val density: DelegatingDensity
) : TwoArgSuspendLambda(completion), (Any?, Any?) -> Any? {
    var started = false
    var receiver: Any? = null

    override fun b(completion: r20, value: Any?): r20 {
        val copy = ChunkProcessorCoroutine(completion, scope, callback, handler, density)
        // The value passed in becomes the receiver read on the first step.
        copy.receiver = value
        return copy
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val pointerScope = value as PointerScope
        return (b(completion as r20, pointerScope) as ChunkProcessorCoroutine).s(Unit)
    }

    override fun s(o: Any?): Any? {
        val suspended = f40.COROUTINE_SUSPENDED
        if (started) {
            ClickableText.O(o)
        } else {
            ClickableText.O(o)
            val pointerScope = receiver as PointerScope
            // Set before the call that may suspend, so resuming does not run TapGestureDetector.g again.
            started = true
            if (TapGestureDetector.g(pointerScope, scope, density, handler, callback, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
