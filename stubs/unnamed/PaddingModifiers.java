package unnamed;

/** Stand-in for the padding modifiers under their obfuscated holder. */
public final class PaddingModifiers {
    public static kv1 F(kv1 modifier, float horizontal, float vertical) {
        return ModifierChain.of(modifier).padding(horizontal, vertical, horizontal, vertical);
    }

    public static kv1 E(kv1 modifier, float all) {
        return ModifierChain.of(modifier).padding(all, all, all, all);
    }

    public static kv1 I(kv1 modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierChain.of(modifier).padding(start, top, end, bottom);
    }
}
