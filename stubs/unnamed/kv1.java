package unnamed;

/** Stand-in for the modifier under its obfuscated name; ModifierChain implements it. */
public interface kv1 {
}
