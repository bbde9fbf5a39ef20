package unnamed;

/** Stands in for kotlinx.collections.immutable's trie helpers, and the text menu's pending-intent send, under the name the code uses. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** The 5-bit segment of a hash at shift, which picks a slot of a trie node. */
    public static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 31;
    }

    /** Sends a pending intent (the text classification's action); a cancelled one is rethrown unchecked. */
    public static void sendPendingIntent(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }
}
