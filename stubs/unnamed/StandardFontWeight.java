package unnamed;

/** Stand-in for font weights under their obfuscated name. */
public interface StandardFontWeight {
    StandardFontWeight n = FontWeight.MEDIUM;
    StandardFontWeight p = FontWeight.SEMI_BOLD;
}
