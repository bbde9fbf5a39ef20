package unnamed;

/** Stand-in for the text style under another name. */
public interface TextStyleSpec {
}
