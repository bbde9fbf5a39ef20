package unnamed;

/** Stand-in for the UI toolkit composition locals read by the sheet (the screen density). */
public final class Locals {
    /**
     * Fixed at the system display density, whereas Compose's LocalDensity comes from the hosting
     * view's context.
     */
    public static final CompositionLocalKey density =
            new CompositionLocalKey(new ScreenDensity(android.content.res.Resources.getSystem().getDisplayMetrics().density));
}
