package unnamed;

/** Stand-in for a rectangle outline. */
public final class RectOutline implements OutlineResult {
    public final RectArea rect;

    public RectOutline(RectArea rect) {
        this.rect = rect;
    }
}
