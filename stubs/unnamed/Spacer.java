package unnamed;

/** Stand-in for Spacer. */
public final class Spacer {
    public static void b(ComposerImpl composer, Modifier modifier) {
        composer.spacer(modifier);
    }
}
