package unnamed;

/** Stand-in for modifier materialisation: the stand-in chain is already plain. */
public final class ModifierMaterialization {
    public static Modifier F(ComposerImpl composer, Modifier modifier) {
        // Returned unchanged; Compose's materialize expands composed elements.
        return modifier;
    }
}
