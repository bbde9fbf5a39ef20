package unnamed;

/** Stand-in for font weights. */
public interface StandardFontWeight {
    StandardFontWeight n = FontWeight.MEDIUM;
    StandardFontWeight p = FontWeight.SEMI_BOLD;
}
