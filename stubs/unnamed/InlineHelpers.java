package unnamed;

/** Stands in for generated equals/hashCode/toString helpers: adds a float's hash then multiplies; closes a text; a spacer of a given width followed by a string resource. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String appendAndClose(StringBuilder builder, String value, String close) {
        return builder.append(value).append(close).toString();
    }

    public static String spacerThenString(Object modifier, float width, Composer composer, int id, Composer composer2) {
        composer.spacer(ModifierChain.of(modifier).then(ModifierChain.WIDTH, width, 0, 0, 0, null));
        return composer.string(id);
    }
}
