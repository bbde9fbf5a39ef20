package unnamed;

/** Stands in for generated equals/hashCode/toString helpers: adds a float's hash then multiplies; closes a text. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String appendAndClose(StringBuilder builder, String value, String close) {
        return builder.append(value).append(close).toString();
    }
}
