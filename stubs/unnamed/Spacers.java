package unnamed;

/** Stand-in for Spacer under another name. */
public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        composer.spacer(modifier);
    }

    public static void space(Composer composer, Object modifier) {
        composer.spacer(modifier);
    }
}
