package unnamed;

/** Stand-in for an icon accessor holder. */
public final class vs2 {
    public static oz0 j() {
        return oz0.STOP;
    }
}
