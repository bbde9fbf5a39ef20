package unnamed;

/** Stand-in for "set the key hash, then commit". */
public final class KeyHashUpdater {
    public static void t(int keyHash, ComposerImpl composer, NodePropertySetter setter, ComposerImpl same) {
        composer.set(setter, keyHash);
    }
}
