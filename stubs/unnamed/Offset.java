package unnamed;

/** Stand-in for the UI toolkit's Offset: x and y packed as float bits in one long, boxed when stored. */
public final class Offset {
    public static final long ZERO = 0L;
    public final long packed;

    private Offset(long packed) {
        this.packed = packed;
    }

    public static Offset box(long packed) {
        return new Offset(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Offset && ((Offset) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
