package unnamed;

/** Stand-in for the remember sentinel under another name: the one object Composer.EMPTY. */
public final class ComposerSentinels {
    public static final HorizontalArrangement EMPTY = Composer.EMPTY;
}
