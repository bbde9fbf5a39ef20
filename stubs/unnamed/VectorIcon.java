package unnamed;

/** Stand-in for a vector icon under another name; ImageVector is the one class behind it. */
public interface VectorIcon {
}
