package unnamed;

/** Stand-in for Icon under its obfuscated name: a placeholder view with the content description. */
public final class iz0 {
    public static void a(oz0 icon, String description, kv1 modifier, long tint, qt0 composer, int changed, int defaults) {
        composer.icon(icon, description, modifier, tint);
    }
}
