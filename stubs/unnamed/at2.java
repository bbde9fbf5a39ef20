package unnamed;

/** Stand-in for a row measure policy under its obfuscated name. */
public interface at2 {
}
