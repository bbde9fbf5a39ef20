package unnamed;

/** Stand-in for the window-insets padding modifier: the stand-in window has no system bars, so it adds nothing. */
public final class InsetModifiers {
    public static UiModifier withInsets(Object modifier) {
        return ModifierChain.of(modifier);
    }
}
