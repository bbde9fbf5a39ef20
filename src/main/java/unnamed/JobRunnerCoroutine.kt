/*
 * Runs one scroll animation of a playback session as a coroutine body. It marks the session as
 * animating and passes the session source's scroll an AnimationStep built from this scope's job at
 * default priority. Whatever the outcome, it then settles the session's request queue and clears
 * the animating and tracking flags.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class JobRunnerCoroutine(
    private val session: PlaybackSession,
    private val contextHolder: CoroutineContextHolder,
    private val action: PlaybackAction,
    private val timeoutMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dn1 = this.session.requestQueue
        var e: CancellationException? = null
        val h = scope.coroutineContext.job
        try {
            this.session.isAnimating = true
            val z = session.source
            z.scroll(
                MutationPriority.Default,
                AnimationStep(contextHolder, session, action, timeoutMillis, h, null)
            )
            // This is reached only when scroll returns without throwing.
            dn1.resumeAll()
        } catch (e2: CancellationException) {
            // The cause is saved so the finally block can hand it to cancelAll; on normal
            // completion or any other exception it stays null.
            e = e2
            throw e2
        } finally {
            this.session.isAnimating = false
            // Pending requests are failed with the cancellation cause, if any
            dn1.cancelAll(e)
            this.session.isTracking = false
        }
    }
}
