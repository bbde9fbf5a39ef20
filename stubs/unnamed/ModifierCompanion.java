package unnamed;

/** Stand-in for the empty modifier. */
public interface ModifierCompanion extends Modifier {
    ModifierCompanion k = ModifierChain.EMPTY;
}
