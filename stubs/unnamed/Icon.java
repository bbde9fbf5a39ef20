package unnamed;

/** Stand-in for Icon: a placeholder view with the content description. */
public final class Icon {
    public static void a(IconPlaceholder icon, String description, Modifier modifier, long tint, ComposerImpl composer, int changed, int defaults) {
        composer.icon(icon, description, modifier, tint);
    }
}
