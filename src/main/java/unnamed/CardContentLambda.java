/*
 * Adapts a fifteen-field text field configuration into a two-argument composable callback: the
 * public fields are filled beforehand, and each invoke forwards them with the composer to
 * renderer.a, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    /**
     * Receiver of the forwarding call; it must be non-null when invoke runs, or the call throws
     * NullPointerException.
     */
    public TextField renderer;
    public TextFieldState state;
    public TextFieldValue value;
    public Function1 onValueChange;
    public Modifier modifier;
    public boolean enabled;
    public TextStyle textStyle;
    public Function2 labelContent;
    public Function2 leadingContent;
    public Function2 trailingContent;
    public KeyboardOptions options;
    public TextFieldColors colors;
    public VisualTransformation transformation;
    public InteractionSource interactions;
    public TextFieldLayoutOptions layout;

    /**
     * changedArg is only cast and null-checked. The call below passes a fixed ChangedFlagsUpdater.f0(918552577)
     * value rather than the incoming bits.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each field is read into a local once, so the call below uses the values present at that
        // moment even if fields are reassigned afterwards.
        TextField renderer = this.renderer;
        TextFieldState state = this.state;
        TextFieldValue value = this.value;
        Function1 onValueChange = this.onValueChange;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        TextStyle textStyle = this.textStyle;
        Function2 labelContent = this.labelContent;
        Function2 leadingContent = this.leadingContent;
        Function2 trailingContent = this.trailingContent;
        KeyboardOptions options = this.options;
        TextFieldColors colors = this.colors;
        VisualTransformation transformation = this.transformation;
        InteractionSource interactions = this.interactions;
        TextFieldLayoutOptions layout = this.layout;
        // A composerArg that is not a ComposerImpl throws ClassCastException here, before
        // renderer.a is reached.
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).getClass();
        renderer.a(state, value, onValueChange, modifier, enabled, textStyle, labelContent, leadingContent, trailingContent,
                options, colors, transformation, interactions, layout, composer, ChangedFlagsUpdater.f0(918552577));
        return kotlin.Unit.INSTANCE;
    }
}
