/*
 * Forwards the click to target and returns its result; target must be set before the first click,
 * or invoke throws a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A button's click (tag 0): calls the handler it was built with. */
public final class ClickLambda implements Function0<Object> {
    public final byte tag;
    public Function0 target;

    public ClickLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return target.invoke();
    }
}
