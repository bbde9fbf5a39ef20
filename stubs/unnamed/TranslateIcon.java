package unnamed;

/** Stand-in for an icon accessor holder. */
public final class TranslateIcon {
    public static IconPlaceholder o() {
        return IconPlaceholder.TRANSLATE;
    }
}
