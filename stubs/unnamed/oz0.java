package unnamed;

/** Stand-in for a vector icon under its obfuscated name: a named placeholder. */
public final class oz0 extends ImageVector {
    public static final oz0 LISTEN = new oz0("Listen");
    public static final oz0 STOP = new oz0("Stop");
    public static final oz0 COPY = new oz0("Copy");
    public static final oz0 SHARE = new oz0("Share");
    public static final oz0 TRANSLATE = new oz0("Translate");
    public static final oz0 EDIT = new oz0("Edit");

    public oz0(String name) {
        super(name);
    }
}
