package unnamed;

/** Stand-in for an icon accessor holder. */
public final class dt2 {
    public static oz0 y() {
        return oz0.SHARE;
    }
}
