package unnamed;

/** Selecting an item of the picker list (tag 15): hands the item to the select handler. */
public final class r2 implements zr0 {
    public final byte tag;
    public d40 l;
    public zr0 m;
    public nx2 n;

    public r2(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object item) {
        return m.invoke(item);
    }
}
