package unnamed;

/** Stand-in for font weights under another name. */
public interface TextEmphasis {
    TextEmphasis HEADING = FontWeight.SEMI_BOLD;
}
