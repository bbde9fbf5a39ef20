package unnamed;

/** Stand-in for the node setters and alignments. */
public final class NodeSetterConstants {
    public static final NodePropertySetter M = new NodePropertySetter(NodePropertySetter.POLICY);
    public static final NodePropertySetter L = new NodePropertySetter(NodePropertySetter.LOCALS);
    public static final NodePropertySetter N = new NodePropertySetter(NodePropertySetter.KEY_HASH);
    public static final NodePropertySetter K = new NodePropertySetter(NodePropertySetter.MODIFIER);
    /** centre vertically */
    public static final Alignment w = Alignment.CENTER_VERTICALLY;
    /** start */
    public static final Alignment y = Alignment.START;
    /** centre horizontally */
    public static final Alignment z = Alignment.CENTER_HORIZONTALLY;
    /** centre */
    public static final Alignment q = Alignment.CENTER;
}
