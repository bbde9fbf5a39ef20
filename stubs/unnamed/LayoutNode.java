package unnamed;

/** Stand-in for the layout node and its factory. */
public class LayoutNode {
    public static final bz CONSTRUCTOR = eg1.Z;
}
