package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Stands in for Kotlin's function type of two arguments; for a suspend function of one argument the second is the continuation.
 * It is read under two method names (invoke, apply): each hands on to the other.
 */
interface Operation : Function2<Any?, Any?, Any?> {
    /**
     * Kotlin's Function2 leaves invoke abstract; here it calls apply.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = apply(p1, p2)

    fun apply(first: Any?, second: Any?): Any? = invoke(first, second)
}

/** Calls a suspend function of one argument held as an Operation, as the compiler does. */
suspend operator fun Operation.invoke(p1: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(p1, it) }
