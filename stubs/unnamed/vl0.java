package unnamed;

/** Stand-in for "set the key hash, then commit" under its obfuscated holder. */
public final class vl0 {
    public static void t(int keyHash, qt0 composer, vy setter, qt0 same) {
        composer.set(setter, keyHash);
    }
}
