package unnamed;

/** Stand-in for a text style under another name; TextStyle implements it. */
public interface AbstractHeaderTextStyle {
}
