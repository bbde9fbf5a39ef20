package unnamed;

/** Stand-in for the size modifiers under their obfuscated holder. */
public final class LayoutSizeModifiers {
    /** fill the width (the fraction is taken as whole) */
    public static kv1 d(kv1 modifier, float fraction) {
        return ModifierChain.of(modifier).fillMaxWidth();
    }

    public static kv1 e(kv1 modifier, float height) {
        return ModifierChain.of(modifier).then(ModifierChain.HEIGHT, height, 0, 0, 0, null);
    }

    public static kv1 i(kv1 modifier, float size) {
        return ModifierChain.of(modifier).size(size, size);
    }
}
