package unnamed;

/** Stand-in for the size modifiers under another name. */
public final class Padding {
    public static Modifier size(Modifier modifier, float size) {
        return ModifierChain.of(modifier).size(size, size);
    }

    public static Modifier width(Modifier modifier, float width) {
        return ModifierChain.of(modifier).then(ModifierChain.WIDTH, width, 0, 0, 0, null);
    }

    public static Modifier height(Modifier modifier, float height) {
        return ModifierChain.of(modifier).then(ModifierChain.HEIGHT, height, 0, 0, 0, null);
    }
}
