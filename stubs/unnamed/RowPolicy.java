package unnamed;

/** Stand-in for the row measure policy type; LayoutPolicy is the one class behind it. */
public interface RowPolicy {
}
