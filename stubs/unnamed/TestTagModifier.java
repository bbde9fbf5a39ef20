package unnamed;

/** Stand-in for the test-tag modifier: the tag becomes the view's tag. */
public final class TestTagModifier {
    public static Modifier H(Modifier modifier, String tag) {
        // Compose's testTag sets a semantics property instead.
        return ModifierChain.of(modifier).then(ModifierChain.TAG, 0, 0, 0, 0, tag);
    }
}
