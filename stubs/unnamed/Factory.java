package unnamed;

/** Stand-in for a composition-local default-value factory: its case tag. */
public class Factory {
    public final byte tag;

    public Factory(byte tag) {
        this.tag = tag;
    }
}
