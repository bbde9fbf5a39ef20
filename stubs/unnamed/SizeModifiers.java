package unnamed;

/** Stand-in for the size modifiers under another name. */
public final class SizeModifiers {
    /** fill the width (the fraction is taken as whole) */
    public static UiModifier fillWidth(Object modifier, float fraction) {
        return ModifierChain.of(modifier).fillMaxWidth();
    }

    public static UiModifier sized(Object modifier, float size) {
        return ModifierChain.of(modifier).size(size, size);
    }

    public static UiModifier widthOf(Object modifier, float width) {
        return ModifierChain.of(modifier).then(ModifierChain.WIDTH, width, 0, 0, 0, null);
    }

    public static UiModifier heightOf(Object modifier, float height) {
        return ModifierChain.of(modifier).then(ModifierChain.HEIGHT, height, 0, 0, 0, null);
    }
}
