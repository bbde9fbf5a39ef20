package unnamed;

/** Stand-in for a vertical alignment under its obfuscated name. */
public interface fl {
}
