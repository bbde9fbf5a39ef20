package unnamed;

/** Stand-in for Compose's Dp: a length in density-independent pixels. */
public final class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && DpUtils.equal(this, (Dp) other);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
