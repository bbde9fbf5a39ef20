package unnamed;

/** Stand-in for Compose UI's LayoutCoordinates; Coordinator is one. */
public interface LayoutCoords {
}
