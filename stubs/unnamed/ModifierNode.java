package unnamed;

/** Stand-in for the padding modifier under another name. */
public final class ModifierNode {
    public static Modifier padding(Modifier modifier, float all) {
        return ModifierChain.of(modifier).padding(all, all, all, all);
    }
}
