/*
 * Holds a captured state, modifier, color and mask, and when the composer invokes it, draws again
 * through SharedFunctions.drawContent with those values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApplyEffectLambda implements Function2<Object, Object, Object> {
    public ViewState state;
    public Modifier modifier;
    public long color;
    public byte defaultMask;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewState state = this.state;
        Modifier modifier = this.modifier;
        long color = this.color;
        byte defaultMask = this.defaultMask;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SharedFunctions.drawContent(state, modifier, color, composer, Toolkit.updateChangedFlags(1), defaultMask);
        return Unit.INSTANCE;
    }
}
