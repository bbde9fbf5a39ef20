package unnamed;

/** Stand-in for the string resources. */
public final class ResourceStrings {
    public static String y(int id, ComposerImpl composer) {
        return composer.string(id);
    }

    public static String z(int id, Object[] args, ComposerImpl composer) {
        return composer.string(id, args);
    }
}
