package unnamed;

/** Stand-in for "set the key hash, then commit". */
public final class KeyHashUpdater {
    public static void t(int keyHash, ComposerImpl composer, NodePropertySetter setter, ComposerImpl same) {
        composer.set(setter, keyHash);
    }

    /** Adds a boolean's hash to a running hash code, then multiplies by the factor. */
    public static int f(int hash, int factor, boolean value) {
        return Hashing.mix(hash, factor, value);
    }
}
