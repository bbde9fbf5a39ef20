package unnamed;

/** Stand-in for a rounded-rectangle outline. */
public final class RoundedOutline implements OutlineResult {
    public final RoundedArea rounded;

    public RoundedOutline(RoundedArea rounded) {
        this.rounded = rounded;
    }
}
