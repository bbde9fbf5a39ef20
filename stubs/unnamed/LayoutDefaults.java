package unnamed;

/** Stand-in for the layout defaults holder: arrangement, alignments and node setters. */
public final class LayoutDefaults {
    public static final x8 ARRANGEMENT = x8.TOP;

    public static final Alignment columnStart = Alignment.START;
    public static final Alignment rowItemAlignment = Alignment.CENTER_VERTICALLY;
    public static final Alignment buttonRowAlignment = Alignment.CENTER_VERTICALLY;
    public static final Alignment boxAlignment = Alignment.CENTER;
    public static final vy setPolicy = new vy(vy.POLICY);
    public static final vy setLocals = new vy(vy.LOCALS);
    public static final vy setKeyHash = new vy(vy.KEY_HASH);
    public static final vy setModifierOp = new vy(vy.MODIFIER);
}
