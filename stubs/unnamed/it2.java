package unnamed;

/** Stand-in for the string resources under their obfuscated holder. */
public final class it2 {
    public static String y(int id, qt0 composer) {
        return composer.string(id);
    }

    public static String z(int id, Object[] args, qt0 composer) {
        return composer.string(id, args);
    }
}
