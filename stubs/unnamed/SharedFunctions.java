package unnamed;

/** Stand-in for a drawn composable whose drawing the stand-in does not rebuild: an empty view with its modifier. */
public final class SharedFunctions {
    public static void drawContent(ViewState state, Modifier modifier, long color, Composer composer, int changed, byte defaults) {
        composer.spacer(ModifierChain.of(modifier).background(color, null));
    }
}
