/*
 * Returns the element at the given position of items, which must be assigned before the first
 * call; the argument must be an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A search result's key by index: the item itself. */
public final class WrapperContent implements Function1<Object, Object> {
    public final byte tag;
    public java.util.List items;

    public WrapperContent(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object index) {
        return items.get((Integer) index);
    }
}
