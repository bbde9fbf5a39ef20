package unnamed;

import java.util.Arrays;

/** Stands in for the Markdown parser's constraint builder: adds one container of the given width and marker. */
public final class MarkdownConstraintsBuilder {
    private MarkdownConstraintsBuilder() {
    }

    public static MarkdownConstraints v(MarkdownConstraints constraints, int width, char marker, boolean explicit, int charsEaten) {
        int n = constraints.a.length;
        int[] ends = Arrays.copyOf(constraints.a, n + 1);
        char[] markers = Arrays.copyOf(constraints.b, n + 1);
        ends[n] = (n == 0 ? 0 : ends[n - 1]) + width;
        markers[n] = marker;
        return new MarkdownConstraints(ends, markers, charsEaten);
    }
}
