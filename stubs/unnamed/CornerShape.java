package unnamed;

/** Stand-in for a corner shape type; RoundedCornerShape is the one class behind it. */
public interface CornerShape {
}
