package unnamed;

/** The nuance button of the result card (tag 2): opens the nuance sheet. */
public final class zk3 implements or0 {
    public final byte tag;
    public py1 l;

    public zk3(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        l.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
