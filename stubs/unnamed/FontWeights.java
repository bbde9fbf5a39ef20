package unnamed;

/** Stand-in for font weights under another name. */
public interface FontWeights {
    FontWeights MEDIUM = FontWeight.MEDIUM, BOLD = FontWeight.BOLD;
}
