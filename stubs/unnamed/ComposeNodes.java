package unnamed;

/** Stand-in for modifier materializing, card colours, the outlined and filled buttons, node setters and sp sizes under another name. */
public final class ComposeNodes {
    public static UiModifier resolveModifier(Composer composer, Object modifier) {
        return ModifierChain.of(modifier);
    }

    public static CardColorSet cardColorsFor(long container, Composer composer) {
        return new CardColorSet(container);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, CornerShape shape, Object colors, Object border,
            Object padding, Object content, Composer composer, int changed, int defaults) {
        // colors and border are ignored, and the container takes the theme's surfaceVariant,
        // whereas Compose's OutlinedButton has a transparent container and draws an outline
        // border.
        composer.button(onClick, modifier, ThemeColors.LIGHT.surfaceVariant, shape, content);
    }

    public static void filledButton(Object onClick, Object modifier, boolean enabled, CornerShape shape, Object colors, Object elevation,
            Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        composer.button(onClick, modifier, 0L, shape, content);
    }

    public static void set(NodePropertySetter setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void applyKeyHash(Composer composer) {
    }

    /** A size in sp, packed as the stand-in text reads it (type 1 in the high 32 bits). */
    public static long sp(int value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
