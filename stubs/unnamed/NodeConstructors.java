package unnamed;

/** Stand-in for the layout node constructor under another name. */
public final class NodeConstructors {
    public static final NodeLambda CREATE = new NodeLambda((byte) 0);
}
