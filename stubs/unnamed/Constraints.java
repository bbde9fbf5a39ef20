package unnamed;

/** Stand-in for Compose UI's IntSize as a boxed value: width in the high 32 bits, height in the low. */
public final class Constraints {
    public final long packed;

    private Constraints(long packed) {
        this.packed = packed;
    }

    public static Constraints box(long packed) {
        return new Constraints(packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    public static Constraints fromPacked(long packed) {
        return new Constraints(packed);
    }
}
