package unnamed;

/** Stand-in for modifier materialisation under another name. */
public final class Modifiers {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Returned unchanged; Compose's materialize expands composed elements.
        return modifier;
    }
}
