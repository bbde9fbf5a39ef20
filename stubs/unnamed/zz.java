package unnamed;

/** Stand-in for the remember sentinel under its obfuscated name. */
public final class zz {
    public static final x8 a = Composer.EMPTY;
}
