package unnamed;

/** Stand-in for an item of the text context menu, known by its key. */
public final class MenuEntry {
    public final Object key;

    public MenuEntry(Object key) {
        this.key = key;
    }
}
