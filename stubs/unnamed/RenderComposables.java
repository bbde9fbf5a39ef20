package unnamed;

/** Stand-in for a drawn composable whose drawing the stand-in does not rebuild: an empty view with its modifier. */
public final class RenderComposables {
    public static void render(boolean enabled, RenderLayer layer, RenderPaint paint, long offsetX, long offsetY, long width, long height,
            RenderShape shape, RecomposeContext composer, int changed, int count) {
        ((Composer) composer).spacer(null);
    }
}
