package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

class ViewHolderCoroutineScope : gf2, d40 {
    var view: View? = null
    var viewModel: ci3? = null
    var coroutineScope: d40? = null
    var pendingCallback: AtomicReference<Any?>? = null

    /**
     * coroutineScope must be assigned first, or the !! throws.
     */
    override fun f(): r30 = coroutineScope!!.f()

    override fun m(): View? = view

    override suspend fun w(l: af2): Nothing {
        val callback = pendingCallback
        val initializer = o(4.toByte())
        initializer.l = l
        initializer.m = this
        val session = p(this, null, 2.toByte())
        e40.B(
            se0(
                initializer, callback, session, null, 6.toByte()
            )
        )
        // w never returns normally; this throw covers the case where e40.B returns.
        throw KotlinNothingValueException()
    }
}
