package unnamed;

/** Stand-in for a vector icon: a named placeholder. */
public final class IconPlaceholder extends ImageVector {
    /**
     * Names only, with no path data, unlike Material's icon vectors.
     */
    public static final IconPlaceholder LISTEN = new IconPlaceholder("Listen");
    public static final IconPlaceholder STOP = new IconPlaceholder("Stop");
    public static final IconPlaceholder COPY = new IconPlaceholder("Copy");
    public static final IconPlaceholder SHARE = new IconPlaceholder("Share");
    public static final IconPlaceholder TRANSLATE = new IconPlaceholder("Translate");
    public static final IconPlaceholder EDIT = new IconPlaceholder("Edit");

    public IconPlaceholder(String name) {
        super(name);
    }
}
