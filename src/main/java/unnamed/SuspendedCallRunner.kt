package unnamed

/**
 * Runs a single suspended call with a key and the value of a start event.
 */
class SuspendedCallRunner(
    private val options: suspend (CallKey, Any?) -> Unit,
    private val key: CallKey,
    private val sink: StartEvent,
    private val variant: Byte
) {
    suspend fun run(): Any? {
        // The start event's value is read when run is called.
        val sinkValue = sink.value
        options(key, sinkValue)
        return Unit
    }
}
