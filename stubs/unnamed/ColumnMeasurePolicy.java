package unnamed;

/** Stand-in for a column measure policy. */
public interface ColumnMeasurePolicy {
}
