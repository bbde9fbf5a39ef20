package unnamed;

/** Stand-in for a drawn composable whose drawing the stand-in does not rebuild: an empty view with its modifier. */
public final class ComposableBlocks {
    public static void render(float scale, int changed, byte defaults, long duration, ComposerHandle composer, ElementModifier modifier) {
        ((Composer) composer).spacer(modifier);
    }
}
