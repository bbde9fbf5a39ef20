package unnamed;

/** Stand-in for a horizontal alignment type; Alignment is the one class behind it. */
public interface HorizontalAlignment {
}
