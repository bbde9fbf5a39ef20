package unnamed;

/** Stand-in for a text style under another name; TextStyle is the one class behind it. */
public interface TextAppearance {
}
