package unnamed;

/** Stand-in for an outline of any path. */
public final class GenericOutline implements OutlineResult {
    public final AnimatedValue shapePath;

    public GenericOutline(AnimatedValue shapePath) {
        this.shapePath = shapePath;
    }
}
