package unnamed;

/** Stand-in for a layout arrangement (start, centre, space-between, spaced by a gap in dp). */
public class Arrangement implements HorizontalArrangement, VerticalArrangement {
    public static final int START = 0, CENTER = 1, SPACE_BETWEEN = 2;
    public static final Arrangement TOP = new Arrangement(START, 0);
    public static final Arrangement MIDDLE = new Arrangement(CENTER, 0);
    public final int kind;
    public final float spacing;

    public Arrangement(int kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }
}
