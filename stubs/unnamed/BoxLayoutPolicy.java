package unnamed;

/** Stand-in for the box measure policy under another name; LayoutPolicy implements it. */
public interface BoxLayoutPolicy {
}
