package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the icon button: a clickable icon with its description, 36dp unless a size is given. */
public final class IconButton {
    public static void b(Function0 onClick, IconPlaceholder icon, Modifier modifier, String description, long containerColor, long tint, float size,
            boolean enabled, ComposerImpl composer, int changed, int defaults) {
        ModifierChain m = ModifierChain.of(modifier);
        IconView view = composer.icon(icon, description, m.sizeDefault(size > 0 ? size : 36), tint);
        view.setPadding(composer.dp(6), composer.dp(6), composer.dp(6), composer.dp(6));
        // enabled goes unused, so unlike Material3's IconButton a disabled button here still takes
        // clicks.
        composer.clickable(view, onClick);
    }
}
