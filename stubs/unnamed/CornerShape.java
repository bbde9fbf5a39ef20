package unnamed;

/** Stand-in for a corner shape type; ms2 is the one class behind it. */
public interface CornerShape {
}
