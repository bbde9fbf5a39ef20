package unnamed;

/** Stand-in for modifier materialisation: the stand-in chain is already plain. */
public final class ModifierMaterialization {
    public static kv1 F(ComposerImpl composer, kv1 modifier) {
        return modifier;
    }
}
