package unnamed;

/** Stand-in for the column measure policy type; LayoutPolicy is the one class behind it. */
public interface ColumnPolicy {
}
