/*
 * Unlike kotlin.Result.Failure, ResultFailure compares by identity, not by its exception.
 */
package unnamed

/** Stand-in for kotlin.Result's failed value and its helpers under the name the code uses. */
open class ResultFailure(@JvmField val exception: Throwable)

object Results {
    @JvmStatic fun throwOnFailure(result: Any?) {
        if (result is ResultFailure) throw result.exception
    }
}

object ResultWrapper {
    @JvmStatic fun exceptionOrNull(result: Any?) = (result as? ResultFailure)?.exception
}
