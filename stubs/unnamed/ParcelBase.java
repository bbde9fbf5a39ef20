package unnamed;

/** Stands in for androidx.versionedparcelable's VersionedParcel: field-sectioned reading and writing over caches of reflected methods. */
public abstract class ParcelBase {
    public ArrayCache readMethodCache;
    public ArrayCache writeMethodCache;
    public ArrayCache parcelizerCache;

    /** A reader/writer for a nested object, from the current position. */
    public abstract ParcelBase createSubParcel();

    /** Moves to the section of fieldId; false if there is none. */
    public abstract boolean readField(int fieldId);

    /** Starts the section of fieldId, closing the one before. */
    public abstract void setOutputField(int fieldId);
}
