package unnamed;

/** Stand-in for modifier materializing, card colours and the outlined and filled buttons under another name. */
public final class ComposeNodes {
    public static UiModifier resolveModifier(Composer composer, Object modifier) {
        return ModifierChain.of(modifier);
    }

    public static CardColorSet cardColorsFor(long container, Composer composer) {
        return new CardColorSet(container);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, CornerShape shape, Object colors, Object border,
            Object padding, Object content, Composer composer, int changed, int defaults) {
        composer.button(onClick, modifier, ThemeColors.LIGHT.surfaceVariant, shape, content);
    }

    public static void filledButton(Object onClick, Object modifier, boolean enabled, CornerShape shape, Object colors, Object elevation,
            Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        composer.button(onClick, modifier, 0L, shape, content);
    }
}
