package unnamed;

/** Stand-in for the UI toolkit's LayoutCoordinates: where a laid-out node sits. */
public interface LayoutCoordinates {
}
