package unnamed;

/**
 * Stands in for the Markdown parser's line constraints: for each open container its end column
 * (a, cumulative) and marker (b, '>' for a block quote), and how many characters of a line they eat (c).
 */
public final class MarkdownConstraints {
    public final int[] a;
    public final char[] b;
    public final int c;

    public MarkdownConstraints(int[] a, char[] b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
