package unnamed;

/** Stand-in for a lazy list's scroll state (the stand-in's lists scroll as plain scroll views). */
public final class ScrollPosition {
}
