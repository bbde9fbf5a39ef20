package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a clickable surface with content: a button running the content. */
public final class ContentComposables {
    /**
     * Enabled is ignored: taps always run onClick, unlike Material's button.
     */
    public static void render(boolean enabled, ActionCallback onClick, ShapeSpec shape, ModifierSpec modifier, boolean active,
            Function2 content, StyleSpec style, LayoutSpec layout, LayoutOptions options, ColorSpec colors, BorderSpec border,
            ContextSpec context, RenderScope composer, int changed) {
        ((Composer) composer).button(onClick, modifier, 0L, shape, content);
    }
}
