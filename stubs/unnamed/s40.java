package unnamed;

/** Stands in for the Markdown parser's constraint helper: characters of a line that constraints eat. */
public final class s40 {
    private s40() {
    }

    public static int B(px constraints, CharSequence line) {
        return Math.min(constraints.c, line.length());
    }
}
