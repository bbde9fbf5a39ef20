/*
 * Forwards frame and fling offsets to a PlaybackSource while enabled, and reports zero otherwise.
 * The source must be set before enabling, since both methods dereference it with !!.
 */
package unnamed

class PlaybackOffsetSource : OffsetSource {
    var source: PlaybackSource? = null
    var enabled = false

    override fun frameOffset(l: Long, l1: Long, i: Int): Long {
        if (enabled) {
            val k = source!!
            // A frame delta is dispatched only while the target is not already in progress.
            if (!k.target.isInProgress()) {
                val f = k.toOffset(k.reverseIfNeeded(k.target.dispatchDelta(k.reverseIfNeeded(k.axisValue(l1)))))
                return f
            }
        }

        return 0L
    }

    override suspend fun flingOffset(l: PackedVelocity, n: PackedVelocity): PackedVelocity = if (enabled) {
        val k = source!!
        // Nothing is consumed here while the source is already flinging
        val ofs = if (!k.flinging) k.fling(n) else PackedVelocity(0L)
        // The result is the part of n that fling did not use, so it is n itself while flinging.
        n - ofs
    } else PackedVelocity(0L)
}
