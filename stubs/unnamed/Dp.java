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

/** Stand-in for Dp's equals and toString as static helpers. */
final class DpUtils {
    static boolean equal(Dp first, Dp second) {
        return Float.compare(first.value, second.value) == 0;
    }

    static String format(Dp dp) {
        return dp.value + ".dp";
    }
}
