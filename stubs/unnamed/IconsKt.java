package unnamed;

/** Stand-in for an icon accessor holder under a readable name. */
public final class IconsKt {
    public static ImageVector share() {
        return IconPlaceholder.SHARE;
    }
}
