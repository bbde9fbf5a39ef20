package unnamed;

/** Stand-in for an icon accessor holder. */
public final class x30 {
    public static oz0 t() {
        return oz0.EDIT;
    }
}
