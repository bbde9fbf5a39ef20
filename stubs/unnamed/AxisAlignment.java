package unnamed;

/** Stand-in for Compose foundation's CrossAxisAlignment: a child's place across a row or column. */
public final class AxisAlignment {
}

/** Stand-in for the hash-combining helper of generated hashCode; the same as Hashing.mix. */
final class HashUtils {
    static int mixBoolean(int hash, int multiplier, boolean value) {
        return Hashing.mix(hash, multiplier, value);
    }
}
