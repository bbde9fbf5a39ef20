package unnamed;

/** Stand-in for the hash-combining helper of generated equals/hashCode (adds a field's hash, then multiplies), and for restoring a layer's canvas to a saved state. */
public final class Hashing {
    private Hashing() {
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    static void restore(Layer layer, long saved) {
        layer.getActiveCanvas().restoreToCount((int) saved);
    }
}
