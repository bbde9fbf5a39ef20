package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Forwards every Density member to delegate and adds two flags plus a signal for waiting on a gesture.
 */
class DelegatingDensity(val delegate: Density) : Density {
    var ended = false
    var cancelled = false

    val signal = Mutex();

    override fun B(v: Float): Long {
        return delegate.B(v);
    }

    override fun C(v: Long): Long {
        return delegate.C(v);
    }

    override fun C0(v: Float): Long {
        return delegate.C0(v);
    }

    override fun E(v: Float): Float {
        return delegate.E(v);
    }

    override fun K0(v: Int): Float {
        return delegate.K0(v);
    }

    override fun N0(v: Float): Float {
        return delegate.N0(v);
    }

    override fun P(v: Long): Int {
        return delegate.P(v);
    }

    override fun R(v: Long): Float {
        return delegate.R(v);
    }

    /**
     * Releases signal only when it is locked, so a waiter in awaitDragEnd can continue.
     */
    fun markClosed() {
        cancelled = true;
        val signal = this.signal
        if (signal.isLocked) {
            signal.unlock(null);
        }
    }

    override fun b(): Float {
        return delegate.b();
    }

    override fun b0(v: Float): Int {
        return delegate.b0(v);
    }

    /**
     * Sets ended, the flag awaitDragEnd returns, then releases signal the same way.
     */
    fun markCancelled() {
        ended = true;
        val signal = this.signal
        if (signal.isLocked) {
            signal.unlock(null);
        }
    }

    /**
     * Clears both flags after d() returns, so each new wait starts from false.
     */
    suspend fun awaitDrag() {
        signal.lock();
        ended = false;
        cancelled = false;
    }

    // waits for the signal to be released unless it already was, then reports the ended flag
    suspend fun awaitDragEnd(): Boolean {
        // If either flag is already set, returns at once without touching the signal.
        if (!ended && !cancelled) {
            signal.lock();
            signal.unlock(null);
        }
        return ended;
    }

    override fun o0(v: Long): Long {
        return delegate.o0(v);
    }

    override fun p(): Float {
        return delegate.p();
    }

    override fun t0(v: Long): Float {
        return delegate.t0(v);
    }
}
