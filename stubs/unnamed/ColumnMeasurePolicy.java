package unnamed;

/** Stand-in for a column measure policy under its obfuscated name. */
public interface ColumnMeasurePolicy {
}
