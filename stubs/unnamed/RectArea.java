package unnamed;

/** Stand-in for the UI toolkit's Rect. */
public final class RectArea {
    public final float left, top, right, bottom;

    public RectArea(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
