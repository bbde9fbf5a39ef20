package unnamed;

/** Stand-in for the node setters and alignments under their obfuscated holder. */
public final class t1 {
    public static final vy M = new vy(vy.POLICY);
    public static final vy L = new vy(vy.LOCALS);
    public static final vy N = new vy(vy.KEY_HASH);
    public static final vy K = new vy(vy.MODIFIER);
    /** centre vertically */
    public static final Alignment w = Alignment.CENTER_VERTICALLY;
    /** start */
    public static final Alignment y = Alignment.START;
    /** centre horizontally */
    public static final Alignment z = Alignment.CENTER_HORIZONTALLY;
    /** centre */
    public static final Alignment q = Alignment.CENTER;
}
