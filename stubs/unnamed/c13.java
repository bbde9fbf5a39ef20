package unnamed;

/** Stand-in for the shapes holder under its obfuscated name. */
public final class c13 {
    /** rounded, 12dp */
    public static final ms2 b = new ms2(12);
}
