package unnamed;

/** Stand-in for stringResource under another name. */
public final class StringLookup {
    public static String get(int id, Composer composer) {
        return composer.string(id);
    }
}
