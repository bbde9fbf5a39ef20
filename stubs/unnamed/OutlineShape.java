package unnamed;

/** Stand-in for the UI toolkit Shape: the outline it gives a size (width and height packed as float bits). */
public interface OutlineShape {
    OutlineResult outlineOf(long size, LayoutSide direction, ScreenDensity density);
}
