package unnamed;

/** Stand-in for the modifier under another name; ModifierChain implements it. */
public interface Modifier extends kv1 {
}
