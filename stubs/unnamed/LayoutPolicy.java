package unnamed;

/** Stand-in for the row, column and box measure policies, the one class behind their names: the kind, arrangement and alignment a node lays out by. */
public final class LayoutPolicy implements RowMeasurePolicy, ColumnMeasurePolicy, BoxMeasurePolicy, ColumnPolicy, RowPolicy, BoxPolicy, RowLayoutPolicy,
        BoxLayoutPolicy {
    public static final int ROW = 0, COLUMN = 1, BOX = 2;
    public final int kind;
    public final Arrangement arrangement;
    public final Alignment alignment;

    public LayoutPolicy(int kind, Arrangement arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = (Alignment) alignment;
    }

    public static LayoutPolicy row(Arrangement arrangement, Object alignment) {
        return new LayoutPolicy(ROW, arrangement, alignment);
    }

    public static LayoutPolicy column(Arrangement arrangement, Object alignment) {
        return new LayoutPolicy(COLUMN, arrangement, alignment);
    }

    public static LayoutPolicy box(Object alignment) {
        return new LayoutPolicy(BOX, Arrangement.TOP, alignment);
    }

    /** The Android gravity of the children: the alignment across, the arrangement along. */
    public int gravity() {
        int along = arrangement.kind == Arrangement.CENTER ? (kind == ROW ? android.view.Gravity.CENTER_HORIZONTAL
                : android.view.Gravity.CENTER_VERTICAL) : 0;
        return alignment.gravity | along;
    }
}
