/*
 * Passes the chosen item straight to selectHandler and returns its result; scope and query are
 * held alongside it but are not read by the call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Selecting an item of the picker list (tag 15): hands the item to the select handler. */
public final class ItemSelect implements Function1 {
    public final byte tag;
    public ScopeWithContext scope;
    public Function1 selectHandler;
    public TextFieldValue query;

    public ItemSelect(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object item) {
        return selectHandler.invoke(item);
    }
}
