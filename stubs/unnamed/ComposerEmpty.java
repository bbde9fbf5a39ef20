package unnamed;

/** Stand-in for the remember sentinel. */
public final class ComposerEmpty {
    public static final Arrangement a = Composer.EMPTY;
}
