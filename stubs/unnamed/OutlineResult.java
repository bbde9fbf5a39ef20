package unnamed;

/** Stand-in for the UI toolkit Outline: RectOutline, RoundedOutline or GenericOutline. */
public interface OutlineResult {
}
