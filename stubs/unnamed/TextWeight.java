package unnamed;

/** Stand-in for font weights under another name. */
public interface TextWeight {
    TextWeight MEDIUM = FontWeight.MEDIUM, SEMI_BOLD = FontWeight.SEMI_BOLD, BOLD = FontWeight.BOLD;
}
