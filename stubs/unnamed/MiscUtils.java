package unnamed;

/** Stands in for kotlinx.collections.immutable's trie helpers under the name the first commit uses. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** The 5-bit segment of a hash at shift, which picks a slot of a trie node. */
    public static int indexSegment(int hash, int shift) {
        return (hash >> shift) & 31;
    }
}
