package unnamed;

/** Stand-in for a scoped surface around content: a padded column with a background. */
public final class TextFields {
    public static void show(Object scope, String text, Object modifier, float elevation, Object shape, long containerColor,
            long contentColor, Object content, Composer composer, int changed) {
        ModifierChain m = ModifierChain.of(modifier).background(containerColor != 0 ? containerColor : ThemeColors.LIGHT.surfaceVariant, shape);
        composer.node(LayoutPolicy.column(Arrangement.TOP, Alignment.START), m.padding(8, 4, 8, 4));
        Composer.call(content, LayoutScope.INSTANCE, composer, 6);
        composer.end(true);
    }
}
