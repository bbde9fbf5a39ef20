/*
 * Holds the sheet's constant contents as static fields built once, when the class loads. Each
 * ComposableLambda wraps the ComposeSwitchLambda branch numbered 24 to 28 under its own negative
 * number. withBackground wraps any modifier in a chain and adds a background of the given colour
 * and shape.
 */
package unnamed;

/** The key-term sheet's fixed contents: the close icon, the copy and share button contents, the segment labels and icon. */
public final class ComposableParts {
    public static final ComposableLambda dismissIconContent = new ComposableLambda(-1, new ComposeSwitchLambda((byte) 24));
    public static final ComposableLambda firstActionContent = new ComposableLambda(-2, new ComposeSwitchLambda((byte) 25));
    public static final ComposableBlock shareActionContent = new ComposableBlock((byte) 2);
    public static final ComposableLambda firstSegmentSlot = new ComposableLambda(-3, new ComposeSwitchLambda((byte) 26));
    public static final ComposableLambda secondSegmentLeading = new ComposableLambda(-4, new ComposeSwitchLambda((byte) 27));
    public static final ComposableLambda secondSegmentSlot = new ComposableLambda(-5, new ComposeSwitchLambda((byte) 28));

    static {
        // The share content's text is set only here, in the static block, so it is in place before
        // any code can read the field.
        shareActionContent.text = "";
    }

    public static UiModifier withBackground(Object modifier, long color, Object shape) {
        return ModifierChain.of(modifier).background(color, shape);
    }
}
