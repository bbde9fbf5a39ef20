package unnamed;

/** Stand-in for the empty modifier under its obfuscated name. */
public interface ModifierCompanion extends kv1 {
    ModifierCompanion k = ModifierChain.EMPTY;
}
