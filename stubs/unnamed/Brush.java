package unnamed;

/** Stand-in for Compose's Brush; a solid colour (packed, ARGB in the high 32 bits). */
public final class Brush {
    public final long color;

    public Brush(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Brush && ((Brush) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
