package unnamed;

/** Stand-in for a layout arrangement (start, centre, space-between, spaced by a gap in dp). */
public class x8 implements HorizontalArrangement, VerticalArrangement {
    public static final int START = 0, CENTER = 1, SPACE_BETWEEN = 2;
    public static final x8 TOP = new x8(START, 0);
    public static final x8 MIDDLE = new x8(CENTER, 0);
    public final int kind;
    public final float spacing;

    public x8(int kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }
}
