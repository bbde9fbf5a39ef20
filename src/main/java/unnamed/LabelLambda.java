/*
 * Draws label in the default text style. label must be set before the button composes, and the tag
 * does not change the output.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A button's label content (tag 0): the label as text. */
public final class LabelLambda implements Function3<Object, Object, Object, Object> {
    public final byte tag;
    public String label;

    public LabelLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).text(label, null, 0L, 0L, null, null, 0, null);
        return kotlin.Unit.INSTANCE;
    }
}
