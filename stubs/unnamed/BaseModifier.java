package unnamed;

/** Stand-in for the modifier under another name; ModifierChain implements it. */
public interface BaseModifier extends UiModifier {
    BaseModifier EMPTY = ModifierChain.EMPTY;
}
