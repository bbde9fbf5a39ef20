package unnamed;

/** Stand-in for ProfileInstaller's DiagnosticsCallback, and the other small interfaces InstallerKeyMapper implements. */
public interface ProfileDiagnostics {
    void logCompressedProfile();

    void logResultCode(int code, Object data);
}

/** Compose text's OffsetMapping. */
interface IndexTranslator {
    int mapOffset(int offset);

    int mapIndex(int index);
}

/** kotlin-reflect's type constructor equality. */
interface ConstructorComparator {
    boolean isSameItem(TypeConstructorInfo node, TypeConstructorInfo cached);
}

/** A test on a node. */
interface NodeMatcher {
    boolean supportsType(TargetNode node);
}
