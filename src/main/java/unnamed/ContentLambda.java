/*
 * Packages twelve captured settings into a two-argument function object: a caller fills the public
 * fields, then invoke casts its arguments, reads every field once and hands them, in declaration
 * order and with the scope, to ContentComposables.render.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public ActionCallback actionCallback;
    public ShapeSpec shapeSpec;
    public ModifierSpec modifierSpec;
    public boolean active;
    public Function2 content;
    public StyleSpec styleSpec;
    public LayoutSpec layoutSpec;
    public LayoutOptions layoutOptions;
    public ColorSpec colorSpec;
    public BorderSpec borderSpec;
    public ContextSpec contextSpec;

    @Override
    public final Object invoke(Object composer, Object changed) {
        boolean enabled = this.enabled;
        ActionCallback actionCallback = this.actionCallback;
        ShapeSpec shapeSpec = this.shapeSpec;
        ModifierSpec modifierSpec = this.modifierSpec;
        boolean active = this.active;
        Function2 content = this.content;
        StyleSpec styleSpec = this.styleSpec;
        LayoutSpec layoutSpec = this.layoutSpec;
        LayoutOptions layoutOptions = this.layoutOptions;
        ColorSpec colorSpec = this.colorSpec;
        BorderSpec borderSpec = this.borderSpec;
        ContextSpec contextSpec = this.contextSpec;
        // The first argument must be a RenderScope and the second an Integer, or the casts throw
        // ClassCastException; the Integer is unboxed but its value is not passed on, because the
        // flags given to render come from ChangeFlags.update with a fixed constant.
        RenderScope scope = (RenderScope) composer;
        ((Integer) changed).intValue();
        // Re-runs the captured content with the given scope.
        ContentComposables.render(enabled, actionCallback, shapeSpec, modifierSpec, active, content, styleSpec, layoutSpec, layoutOptions, colorSpec, borderSpec, contextSpec, scope, ChangeFlags.update(197041));
        // The result is always kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
