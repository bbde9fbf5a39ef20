package unnamed;

/** Stand-in for font weights under their obfuscated name. */
public interface sq0 {
    sq0 n = FontWeight.MEDIUM;
    sq0 p = FontWeight.SEMI_BOLD;
}
