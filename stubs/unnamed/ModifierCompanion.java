package unnamed;

/** Stand-in for the empty modifier under its obfuscated name. */
public interface ModifierCompanion extends Modifier {
    ModifierCompanion k = ModifierChain.EMPTY;
}
