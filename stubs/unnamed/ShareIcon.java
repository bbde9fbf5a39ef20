package unnamed;

/** Stand-in for an icon accessor holder. */
public final class ShareIcon {
    public static IconPlaceholder y() {
        return IconPlaceholder.SHARE;
    }
}
