package unnamed;

/** Stand-in for the area a shape is drawn in: its size (width and height packed as float bits). */
public final class DrawArea {
    public final long size;

    public DrawArea(long size) {
        this.size = size;
    }
}
