package unnamed;

/** Stand-in for the remember sentinel under its obfuscated name. */
public final class ComposerEmpty {
    public static final Arrangement a = Composer.EMPTY;
}
