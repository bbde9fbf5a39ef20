/*
 * Runs an operation against this runner inside a scope that CoroutineUtils.runScoped sets up with
 * the parent runner.
 */
package unnamed

class ScopedRunner {
    var parent: ScopedRunner? = null
    var scheduler: SchedulerState? = null

    suspend fun execute(context: JobContext, operation: Operation): Nothing {
        val p = parent
        CoroutineUtils.runScoped(context, p) {
            operation(this@ScopedRunner)
        }
    }
}
