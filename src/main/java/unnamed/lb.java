package unnamed;

/** Selecting a segment of a translation (tags 13 and 21): the segment goes to the selection state. */
public final class lb implements zr0 {
    public final byte tag;
    public py1 l;

    public lb(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object segment) {
        l.setValue(segment);
        return kotlin.Unit.INSTANCE;
    }
}
