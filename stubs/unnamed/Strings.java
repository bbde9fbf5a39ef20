package unnamed;

/** Stand-in for the string resources under another name. */
public final class Strings {
    public static String stringResource(int id, Composer composer) {
        return composer.string(id);
    }
}
