package unnamed;

/** Selecting an item of the picker list (tag 15): hands the item to the select handler. */
public final class ItemSelect implements zr0 {
    public final byte tag;
    public d40 scope;
    public zr0 selectHandler;
    public nx2 query;

    public ItemSelect(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object item) {
        return selectHandler.invoke(item);
    }
}
