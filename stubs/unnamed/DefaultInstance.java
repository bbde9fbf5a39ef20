package unnamed;

/** An instance made by DefaultHolder, keeping the int it was made with. */
public final class DefaultInstance {
    public final int value;

    public DefaultInstance(int value) {
        this.value = value;
    }
}
