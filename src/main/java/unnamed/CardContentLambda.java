package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields must be assigned before j runs; they are forwarded unchanged to renderer.a.
 */
public final class CardContentLambda implements Function2 {
    public sw2 renderer;
    public rh3 state;
    public nx2 value;
    public Function1 onValueChange;
    public kv1 modifier;
    public boolean enabled;
    public ej3 textStyle;
    public Function2 labelContent;
    public Function2 leadingContent;
    public Function2 trailingContent;
    public tv2 options;
    public a13 colors;
    public de3 transformation;
    public pd1 interactions;
    public xf3 layout;

    /**
     * changedArg is only cast and null-checked. The call below passes a fixed y40.f0(918552577)
     * value rather than the incoming bits.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        sw2 renderer = this.renderer;
        rh3 state = this.state;
        nx2 value = this.value;
        Function1 onValueChange = this.onValueChange;
        kv1 modifier = this.modifier;
        boolean enabled = this.enabled;
        ej3 textStyle = this.textStyle;
        Function2 labelContent = this.labelContent;
        Function2 leadingContent = this.leadingContent;
        Function2 trailingContent = this.trailingContent;
        tv2 options = this.options;
        a13 colors = this.colors;
        de3 transformation = this.transformation;
        pd1 interactions = this.interactions;
        xf3 layout = this.layout;
        qt0 composer = (qt0) composerArg;
        ((Integer) changedArg).getClass();
        renderer.a(state, value, onValueChange, modifier, enabled, textStyle, labelContent, leadingContent, trailingContent,
                options, colors, transformation, interactions, layout, composer, y40.f0(918552577));
        return kotlin.Unit.INSTANCE;
    }
}
