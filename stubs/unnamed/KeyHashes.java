package unnamed;

/** Stand-in for setting a node's key hash and committing it. */
public final class KeyHashes {
    public static void storeKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        composer.set((NodePropertySetter) setter, hash);
    }
}
