/*
 * Routes each callback to one of two behavior objects picked by mode and reads every float amount
 * from the low 32 bits of a packed Long. E0, p0 and the mode 0 branch of v0 first invoke the
 * behavior's Boolean lambda (b for mode 0, d otherwise) and leave state untouched when it returns
 * false. Amounts flow into the behavior's state a through its a or b method and its b holder, and
 * p0 reports how far state.c moved as a packed pair whose high half is zero.
 */
package unnamed

/**
 * Mode 0 casts behavior to EnterAlwaysScrollBehavior and any other mode to ExitUntilCollapsedScrollBehavior; behavior must be set first or the cast
 * fails.
 */
class ScrollConsumer(val mode: Byte) : NestedScrollConnection {
    var behavior: Any? = null

    override fun E0(source: Int, available: Long): Long {
        var result = 0L
        when (mode.toInt()) {
            0 -> {
                val behavior = this.behavior as EnterAlwaysScrollBehavior
                val state = behavior.a
                if (behavior.b.invoke() as Boolean) {
                    val previous = state.c.f()
                    val current = state.c.f()
                    // Masking with 0xffffffffL keeps the low half; e.g. a low float of 10f with
                    // state.c at -30f passes -20f to state.a.
                    state.a(Float.fromBits((available and 0xffffffffL).toInt()) + current)
                    // A non-zero result comes only when state.c reads differently after the call;
                    // otherwise 0L is returned.
                    if (previous != state.c.f()) {
                        result = OffsetCopy.b(available, 0.0f, 2)
                    }
                }
                return result
            }
            else -> {
                val behavior = this.behavior as ExitUntilCollapsedScrollBehavior
                val state = behavior.a
                if (behavior.d.invoke() as Boolean) {
                    val availableBits = (available and 0xffffffffL).toInt()
                    // !(x > 0) is also true for zero and NaN, so only non-positive amounts reach
                    // state.b; positive ones return 0L.
                    if (!(Float.fromBits(availableBits) > 0.0f)) {
                        val previous = state.c.f()
                        val current = state.c.f()
                        state.b(Float.fromBits(availableBits) + current)
                        if (previous != state.c.f()) {
                            result = OffsetCopy.b(available, 0.0f, 2)
                        }
                    }
                }
                return result
            }
        }
    }

    override fun p0(consumed: Long, available: Long, source: Int): Long {
        var result = 0L
        when (mode.toInt()) {
            0 -> {
                val behavior = this.behavior as EnterAlwaysScrollBehavior
                val state = behavior.a
                if (behavior.b.invoke() as Boolean) {
                    val current = state.c.f()
                    val consumedBits = (consumed and 0xffffffffL).toInt()
                    // Mode 0 adds the consumed low half both through state.a and onto state.b's
                    // value, and always returns 0L.
                    state.a(Float.fromBits(consumedBits) + current)
                    val offset = state.b.f()
                    state.b.g(Float.fromBits(consumedBits) + offset)
                }
                return 0L
            }
            else -> {
                val behavior = this.behavior as ExitUntilCollapsedScrollBehavior
                val state = behavior.a
                if (behavior.d.invoke() as Boolean) {
                    val offset = state.b.f()
                    val consumedBits = (consumed and 0xffffffffL).toInt()
                    state.b.g(Float.fromBits(consumedBits) + offset)
                    val availableBits = (available and 0xffffffffL).toInt()
                    // With consumed 0 and available 10, state.b gets current + 10, and a move of
                    // state.c from -20 to -10 yields delta 10; any negative amount goes to the
                    // else branch instead, which applies consumed, e.g. consumed -5 with available
                    // 0 passes current - 5.
                    if (!(Float.fromBits(availableBits) < 0.0f) && !(Float.fromBits(consumedBits) < 0.0f)) {
                        if (Float.fromBits(availableBits) > 0.0f) {
                            val before = state.c.f()
                            val current = state.c.f()
                            state.b(Float.fromBits(availableBits) + current)
                            // delta is measured from state.c, not taken from the requested amount.
                            val delta = state.c.f() - before
                            // packs (0, delta) into one offset value
                            result = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
                        }
                    } else {
                        val before = state.c.f()
                        val current = state.c.f()
                        state.b(Float.fromBits(consumedBits) + current)
                        val delta = state.c.f() - before
                        result = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
                    }
                }
                return result
            }
        }
    }

    override suspend fun v0(consumed: Long, available: Long): Any? {
        when (mode.toInt()) {
            0 -> {
                val behavior = this.behavior as EnterAlwaysScrollBehavior
                // When the b lambda returns false, a PackedVelocity of 0L is returned; otherwise
                // the result of behavior.a is returned.
                return if (!(behavior.b.invoke() as Boolean)) PackedVelocity.a(0L) else behavior.a(PackedVelocity.d(available))
            }
            else -> {
                val behavior = this.behavior as ExitUntilCollapsedScrollBehavior
                val state = behavior.a
                // This branch checks no gate lambda; a positive PackedVelocity.d value resets
                // state.b's value to 0 before AppBarSettler.f runs.
                if (PackedVelocity.d(available) > 0.0f) {
                    state.b.g(0.0f)
                }
                val parentConsumed = PackedVelocity.a(0L).a
                val settled = AppBarSettler.f(state, PackedVelocity.d(available), behavior.c, behavior.b) as PackedVelocity
                // The returned value joins the raw value of a zero PackedVelocity with the settled
                // one through PackedVelocity.f.
                return PackedVelocity.a(PackedVelocity.f(parentConsumed, settled.a))
            }
        }
    }
}
