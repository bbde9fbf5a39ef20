package unnamed;

/** Stand-in for the row measure policy under another name; LayoutPolicy implements it. */
public interface RowLayoutPolicy {
}
