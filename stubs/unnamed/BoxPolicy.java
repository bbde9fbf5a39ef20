package unnamed;

/** Stand-in for the box measure policy type; LayoutPolicy is the one class behind it. */
public interface BoxPolicy {
}
