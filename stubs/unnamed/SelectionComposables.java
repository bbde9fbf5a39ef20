package unnamed;

/** Stand-in for a selection indicator: a box, filled when selected. */
public final class SelectionComposables {
    public static void render(boolean enabled, UiModifier modifier, boolean selected, ShapeSpec shape, ComposeContext composer, int changed) {
        ModifierChain m = ModifierChain.of(modifier).sizeDefault(20);
        ((Composer) composer).spacer(m.background(selected ? ThemeColors.LIGHT.a : ThemeColors.LIGHT.outlineVariant, shape));
    }
}
