package unnamed;

/** Stand-in for the padding modifiers. */
public final class PaddingModifiers {
    public static Modifier F(Modifier modifier, float horizontal, float vertical) {
        return ModifierChain.of(modifier).padding(horizontal, vertical, horizontal, vertical);
    }

    public static Modifier E(Modifier modifier, float all) {
        return ModifierChain.of(modifier).padding(all, all, all, all);
    }

    public static Modifier I(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Ignores the defaults mask; each side takes the value passed.
        return ModifierChain.of(modifier).padding(start, top, end, bottom);
    }
}
