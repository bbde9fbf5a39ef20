package unnamed;

/** Stand-in for kotlin-reflect's ClassId under another name. */
public class ClassIdentifier extends ClassId {
    public ClassIdentifier(String packageName, String relativeName, boolean isLocal) {
        super(packageName, relativeName, isLocal);
    }

    /** Reads "package/path/Outer.Inner". */
    public static ClassIdentifier fromString(String text, boolean isLocal) {
        int slash = text.lastIndexOf('/');
        return new ClassIdentifier(slash < 0 ? "" : text.substring(0, slash).replace('/', '.'), text.substring(slash + 1), isLocal);
    }
}
