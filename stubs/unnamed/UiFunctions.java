package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the app button with a content slot: a button running the content. */
public final class UiFunctions {
    public static void clickableButton(Function0 onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, ColorSpec colors,
            ComposableContent content, Composer composer, int changed) {
        // Drops enabled and colors, which Material's Button applies.
        composer.button(onClick, modifier, 0L, shape, content);
    }
}
