package unnamed;

/** Stand-in for the modifier under another name, with the empty modifier; and the colour copy with an alpha under another name. */
public interface Colors extends Modifier {
    Colors DEFAULT = ModifierChain.EMPTY;

    static long withAlpha(float alpha, long color) {
        return ColorCopy.c(alpha, color);
    }
}
