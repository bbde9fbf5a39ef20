package unnamed;

/** Stand-in for the layout defaults holder: arrangement, alignments and node setters. */
public final class LayoutDefaults {
    public static final Arrangement ARRANGEMENT = Arrangement.TOP;

    public static final Alignment columnStart = Alignment.START;
    public static final Alignment rowItemAlignment = Alignment.CENTER_VERTICALLY;
    public static final Alignment buttonRowAlignment = Alignment.CENTER_VERTICALLY;
    public static final Alignment boxAlignment = Alignment.CENTER;
    public static final NodePropertySetter setPolicy = new NodePropertySetter(NodePropertySetter.POLICY);
    public static final NodePropertySetter setLocals = new NodePropertySetter(NodePropertySetter.LOCALS);
    public static final NodePropertySetter setKeyHash = new NodePropertySetter(NodePropertySetter.KEY_HASH);
    public static final NodePropertySetter setModifierOp = new NodePropertySetter(NodePropertySetter.MODIFIER);
}
