package unnamed;

/**
 * Stand-in for androidx.collection's MutableScatterSet as the focus code walks it: values in slots, and per group of eight slots
 * one long of control bytes (below 0x80 a used slot, 0x80 an empty one); capacity 8k - 1 slots over k + 1 longs.
 */
public final class ObjectSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public Object[] values = new Object[7];
    public long[] metadata = {EMPTY_GROUP, EMPTY_GROUP};

    private boolean used(int slot) {
        return (metadata[slot >> 3] >>> ((slot & 7) << 3) & 0xff) < 0x80;
    }

    private void mark(int slot, long control) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = metadata[slot >> 3] & ~(0xffL << shift) | control << shift;
    }

    /**
     * Scans slots in order instead of probing by hash; used slots get control 0, not seven hash
     * bits.
     */
    private int find(Object value) {
        for (int i = 0; i < values.length; i++) if (used(i) && java.util.Objects.equals(values[i], value)) return i;
        return -1;
    }

    public boolean contains(Object value) {
        return find(value) >= 0;
    }

    public boolean add(Object value) {
        if (contains(value)) return false;
        for (int i = 0; i < values.length; i++) {
            if (!used(i)) {
                values[i] = value;
                mark(i, 0);
                return true;
            }
        }
        Object[] old = values;
        values = new Object[old.length * 2 + 1];
        metadata = new long[values.length / 8 + 2];
        java.util.Arrays.fill(metadata, EMPTY_GROUP);
        for (Object o : old) add(o);
        return add(value);
    }

    public boolean remove(Object value) {
        int i = find(value);
        if (i < 0) return false;
        values[i] = null;
        // MutableScatterSet marks a removed slot deleted (0xFE), not empty.
        mark(i, 0x80);
        return true;
    }

    public void clear() {
        java.util.Arrays.fill(values, null);
        java.util.Arrays.fill(metadata, EMPTY_GROUP);
    }
}
