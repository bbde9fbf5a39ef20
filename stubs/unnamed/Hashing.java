package unnamed;

/** Stand-in for the hash-combining helper of generated equals/hashCode: adds a field's hash, then multiplies. */
public final class Hashing {
    private Hashing() {
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
