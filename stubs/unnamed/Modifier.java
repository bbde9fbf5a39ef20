package unnamed;

/** Stand-in for the UI toolkit modifier; ModifierChain implements it. */
public interface Modifier {
}
