package unnamed;

/** Stand-in for a horizontal alignment under its obfuscated name. */
public interface el {
}
