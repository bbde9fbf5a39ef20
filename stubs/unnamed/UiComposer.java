package unnamed;

/** Stand-in for the composer under another of its names: the class a composition runs with. */
public class UiComposer extends ComposerImpl {
    public long compoundKey;

    UiComposer(android.content.Context context, Object content) {
        super(context, content);
    }

    public boolean shouldRun(int changedBit, boolean dirty) {
        return shouldExecute(changedBit, dirty);
    }

    public void skipToEnd() {
        skipToGroupEnd();
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean changedRef(Object value) {
        return changedInstance(value);
    }

    public Object readLocal(Object key) {
        return consume(key);
    }

    public boolean shouldRender(int changedBit, boolean dirty) {
        return shouldExecute(changedBit, dirty);
    }

    /** Reads the Material theme local under its other key. */
    public Object read(Factory key) {
        // Ignores key and always reads ThemeLocals.LOCAL_THEME, whereas Compose's consume reads
        // the local it is given.
        return consume(ThemeLocals.LOCAL_THEME);
    }
}
