package unnamed;

/** Stand-in: a holder of one int. */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
