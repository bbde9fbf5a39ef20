package unnamed;

/** The nuance button of the selected-text card (tag 19): opens the nuance sheet. */
public final class kb implements or0 {
    public final byte tag;
    public py1 l;

    public kb(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        l.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
