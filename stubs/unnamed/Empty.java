package unnamed;

/** The empty defaults DefaultsProvider shares. */
public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
