package unnamed;

/** Stand-in for the empty modifier under another name. */
public interface EmptyModifier extends Modifier {
    EmptyModifier INSTANCE = ModifierChain.EMPTY;
}
