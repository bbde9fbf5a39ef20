/*
 * Draws its text field in the default style. The same class serves several surfaces, which differ
 * only in the variant byte fixed at construction; text must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The text inside a scoped surface (variants 1, 4 and 5 of ComposableBlock's surfaces): the text. */
public final class ComposableTextBlock implements Function3<Object, Object, Object, Object> {
    public final byte variant;
    public String text;

    public ComposableTextBlock(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).text(text, null, 0L, 0L, null, null, 0, null);
        return kotlin.Unit.INSTANCE;
    }
}
