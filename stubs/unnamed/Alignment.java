package unnamed;

/** Stand-in for a layout alignment, the one class behind its names: an Android gravity. */
public final class Alignment implements VerticalAlignment, HorizontalAlignment {
    public static final Alignment START = new Alignment(android.view.Gravity.START);
    public static final Alignment CENTER_VERTICALLY = new Alignment(android.view.Gravity.CENTER_VERTICAL);
    public static final Alignment CENTER_HORIZONTALLY = new Alignment(android.view.Gravity.CENTER_HORIZONTAL);
    public static final Alignment CENTER = new Alignment(android.view.Gravity.CENTER);
    public static final Alignment BOTTOM = new Alignment(android.view.Gravity.BOTTOM);
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
