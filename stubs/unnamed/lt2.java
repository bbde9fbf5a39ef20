package unnamed;

/** Stand-in for an icon accessor holder. */
public final class lt2 {
    public static oz0 o() {
        return oz0.TRANSLATE;
    }
}
