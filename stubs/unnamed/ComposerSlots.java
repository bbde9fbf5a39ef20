package unnamed;

/** Stand-in for the remember sentinel under another name. */
public final class ComposerSlots {
    public static final Object EMPTY = Composer.EMPTY;
}
