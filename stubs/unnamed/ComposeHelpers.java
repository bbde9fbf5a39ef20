package unnamed;

/** Stand-in for the vertical scroll modifier and its state. */
public final class ComposeHelpers {
    public static UiModifier scrollable(Object modifier, Object state, boolean enabled) {
        return ModifierChain.of(modifier).then(ModifierChain.SCROLL, 0, 0, 0, 0, state);
    }

    public static Object rememberScroll(Object composer) {
        return ((Composer) composer).state(0);
    }
}
