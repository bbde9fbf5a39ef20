package unnamed;

/** Stand-in for a text style under its obfuscated name; TextStyle implements it. */
public interface ej3 {
}
