/*
 * Mutable pair holding a saved context and a canvas draw context.
 */
package unnamed;

public final class ContextHolder {
    public SavedContext context;
    public CanvasDrawContext drawContext;
}
