// Stand-in for kotlinx.coroutines' CoroutineScope and its cancel() under the name the code uses.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

interface TaskScope : CoroutineScope

object ScopeUtils {
    @JvmStatic fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)
}
