/*
 * Holds a view, a TextInputService and a wrapped scope. f forwards the coroutine context from
 * coroutineScope, which must be set first or the !! throws. w starts a session through
 * CoroutineScopeBuilder.B and passes it pendingCallback.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewHolderCoroutineScope : PlatformTextInputSession, ScopeWithContext {
    var view: View? = null
    var viewModel: TextInputService? = null
    var coroutineScope: ScopeWithContext? = null
    var pendingCallback: AtomicReference<Any?>? = null

    override fun f(): CoroutineContext = coroutineScope!!.f()

    override fun m(): View? = view

    override suspend fun w(l: PlatformTextInputMethodRequest): Nothing {
        // pendingCallback is read once here, so replacing it later does not affect this call.
        val callback = pendingCallback
        val initializer = o(4.toByte())
        initializer.l = l
        initializer.m = this
        val session = p(this, null, 2.toByte())
        CoroutineScopeBuilder.B(
            SessionCancellingPreviousBlock(
                initializer, callback, session, null, 6.toByte()
            )
        )
        // w never returns normally; this throw covers the case where CoroutineScopeBuilder.B returns.
        throw KotlinNothingValueException()
    }
}
