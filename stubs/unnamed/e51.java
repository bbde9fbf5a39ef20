package unnamed;

import java.util.Arrays;

/** Stands in for the Markdown parser's constraint builder: adds one container of the given width and marker. */
public final class e51 {
    private e51() {
    }

    public static px v(px constraints, int width, char marker, boolean explicit, int charsEaten) {
        int n = constraints.a.length;
        int[] ends = Arrays.copyOf(constraints.a, n + 1);
        char[] markers = Arrays.copyOf(constraints.b, n + 1);
        ends[n] = (n == 0 ? 0 : ends[n - 1]) + width;
        markers[n] = marker;
        return new px(ends, markers, charsEaten);
    }
}
