package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope

/** Stand-in for Compose UI's PlatformTextInputSession: the view, a coroutine scope, and w (startInputMethod), which never returns. */
interface PlatformTextInputSession : ScopeWithContext {
    fun m(): View?

    suspend fun w(l: PlatformTextInputMethodRequest): Nothing
}

/** Stand-in for Compose UI's PlatformTextInputMethodRequest: it makes the input connection. */
interface PlatformTextInputMethodRequest : InputConnectionFactory

/** Stand-in for the owner a text input session is kept for. */
interface TextInputService

/** An input method session: the request it connects for, on the view. */
class InputMethodSession(val request: PlatformTextInputMethodRequest, val view: View?)

/** Stand-in for the lambda that opens an input method session: kind 4 makes one for request l on session m's view. */
class o(val kind: Byte) {
    @JvmField var l: PlatformTextInputMethodRequest? = null
    @JvmField var m: PlatformTextInputSession? = null

    fun create() = InputMethodSession(l!!, m!!.m())
}

/** Stand-in for the suspend lambda that runs an input method session: kind 2 keeps it open until it is cancelled. */
class p(val owner: Any?, val completion: Any?, val kind: Byte) {
    suspend fun run(session: InputMethodSession): Nothing = awaitCancellation()
}

/**
 * Stand-in for the suspend lambda that starts an input method session in place of the one before:
 * the job running it goes into current, the one there before is cancelled, then the session runs.
 */
class SessionCancellingPreviousBlock(val initializer: o, val current: AtomicReference<Any?>?, val session: p, val completion: Any?, val kind: Byte) {
    suspend fun run(context: CoroutineContext): Nothing {
        val next = initializer.create()
        (current?.getAndSet(context[Job]) as? Job)?.cancel()
        session.run(next)
    }
}

/** Stand-in for kotlinx.coroutines' coroutineScope as the text input session calls it. */
object CoroutineScopeBuilder {
    @JvmStatic
    suspend fun B(block: SessionCancellingPreviousBlock): Nothing = coroutineScope { block.run(coroutineContext) }
}
