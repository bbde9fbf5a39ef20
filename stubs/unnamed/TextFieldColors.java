package unnamed;

/** Stand-in for a text field option type, passed through; the stand-in field ignores it. */
public interface TextFieldColors {
}
