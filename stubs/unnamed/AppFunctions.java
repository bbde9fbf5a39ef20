package unnamed;

/** Stand-in for the app item card: a row with its name and its content. */
public final class AppFunctions {
    public static void itemCard(boolean force, UiModifier modifier, FilterItem item, IconSpec icon, String name, ComposableContent content,
            Composer composer, int changed) {
        composer.node(LayoutPolicy.row(Arrangement.TOP, Alignment.CENTER_VERTICALLY), modifier);
        composer.text(name, new WeightElement(1, true), 0L, 0L, null, null, 0, null);
        Composer.call(content, LayoutScope.INSTANCE, composer, 6);
        composer.end(true);
    }
}
