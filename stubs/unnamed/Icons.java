package unnamed;

/** Stand-in for Icon under another name. */
public final class Icons {
    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        composer.icon(icon, description, modifier, tint);
    }
}
