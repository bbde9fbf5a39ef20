package unnamed;

/** Stand-in for small generated helpers under the name the code uses, and for restoring a draw context's canvas and size after a transform. */
public final class MiscUtil {
    private MiscUtil() {
    }

    public static int hashCombine(int hash, int multiplier, boolean value) {
        return Hashing.mix(hash, multiplier, value);
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    static void restoreCanvas(CanvasDrawContext context, long size) {
        context.canvas.restore();
        context.size = size;
    }
}
