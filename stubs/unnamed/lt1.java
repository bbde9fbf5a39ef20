package unnamed;

/** Stand-in for a box measure policy under its obfuscated name. */
public interface lt1 {
}
