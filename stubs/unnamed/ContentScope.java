package unnamed;

/** Stand-in for a content scope under another name; LayoutScope is the one object behind it. */
public interface ContentScope {
}
