package unnamed;

/** Stand-in for the empty modifier under its obfuscated name. */
public interface hv1 extends kv1 {
    hv1 k = ModifierChain.EMPTY;
}
