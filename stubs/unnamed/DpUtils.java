package unnamed;

/** Stands in for the UI toolkit's Dp helpers: equality and "N.dp" text, of the values or of Dp objects. */
public final class DpUtils {
    private DpUtils() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    public static boolean equal(Dp a, Dp b) {
        return areEqual(a.value, b.value);
    }

    public static String format(Dp dp) {
        return format(dp.value);
    }
}
