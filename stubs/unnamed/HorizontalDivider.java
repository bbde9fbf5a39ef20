package unnamed;

/** Stand-in for the horizontal divider: a full-width line, 1dp unless a thickness is given. */
public final class HorizontalDivider {
    public static void a(float thickness, int changed, int defaults, long color, ComposerImpl composer, Modifier modifier) {
        // A thickness of zero or less becomes 1dp here, whereas Material3 uses the thickness as
        // given.
        ModifierChain m = ModifierChain.of(modifier).fillMaxWidth().then(ModifierChain.HEIGHT, thickness > 0 ? thickness : 1, 0, 0, 0, null);
        composer.spacer(m.background(color != 0 ? color : ThemeColors.LIGHT.outlineVariant, new RoundedCornerShape(0)));
    }
}
