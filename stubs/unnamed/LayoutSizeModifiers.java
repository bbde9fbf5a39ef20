package unnamed;

/** Stand-in for the size modifiers. */
public final class LayoutSizeModifiers {
    /** fill the width (the fraction is taken as whole) */
    public static Modifier d(Modifier modifier, float fraction) {
        return ModifierChain.of(modifier).fillMaxWidth();
    }

    public static Modifier e(Modifier modifier, float height) {
        return ModifierChain.of(modifier).then(ModifierChain.HEIGHT, height, 0, 0, 0, null);
    }

    public static Modifier i(Modifier modifier, float size) {
        return ModifierChain.of(modifier).size(size, size);
    }
}
