package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Stands in for Kotlin's function type of two arguments; for a suspend function of one argument the second is the continuation. */
interface Operation : Function2<Any?, Any?, Any?>

/** Calls a suspend function of one argument held as an Operation, as the compiler does. */
suspend operator fun Operation.invoke(p1: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(p1, it) }
