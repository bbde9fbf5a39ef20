package unnamed;

/** Stand-in for a vertical alignment type; Alignment is the one class behind it. */
public interface VerticalAlignment {
}
