/*
 * Takes the item at the Integer index in source and returns what the selector makes of it. Both
 * fields must be set and the index must be in range, or invoke throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A lazy list's key or content type by index: the selector applied to the source's item. */
public final class ItemProvider implements Function1<Object, Object> {
    public final byte tag;
    public KeySelector selector;
    public java.util.List source;

    public ItemProvider(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(source.get((Integer) index));
    }
}
