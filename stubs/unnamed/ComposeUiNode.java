package unnamed;

/** Stand-in for the node companion touched before a node starts. */
public final class ComposeUiNode {
    public static final Object c_2 = new Object();
}
