/*
 * Reads and writes a Parcel as a series of tagged fields, each starting with two ints: the field's
 * total size in bytes, then its id. `setOutputField` writes these headers and patches the previous
 * field's size when the next one starts. `readField` hops from header to header using those sizes.
 * `createSubParcel` opens a nested reader over the current field and shares the three caches with
 * it.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelReader extends ParcelBase {
    /**
     * Maps a field id to the parcel position of its header, where the size slot is patched later.
     */
    public final SparseIntArray fieldPositions;
    public int currentField;
    public int nextFieldId;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    /**
     * Start of the next unread header; after a successful `readField` it is the end of the found
     * field.
     */
    public int readPosition;
    public final String indent;

    @Override // unnamed.ParcelBase
    public final ParcelReader createSubParcel() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int end = this.readPosition;
        // If no header has been read yet, the sub-reader runs to this reader's end instead of an
        // empty range.
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        return new ParcelReader(parcel, dataPosition, end, MiscUtil.concat(new StringBuilder(), this.indent, "  "),
                this.readMethodCache, this.writeMethodCache, this.parcelizerCache);
    }

    @Override // unnamed.ParcelBase
    public final boolean readField(int fieldId) {
        // Assumes ids were written in ascending order, so once a larger id turns up the requested
        // one is absent. For fields 1 and 3, readField(2) reads id 1, then id 3, and returns
        // false. On success the parcel sits just after the header, ready for the field data.
        while (true) {
            int position = this.readPosition;
            int next = this.nextFieldId;
            if (position >= this.endPosition) {
                // At the end of the data, only the last header read can still match.
                return next == fieldId;
            } else if (next == fieldId) {
                return true;
            } else {
                if (next > fieldId) {
                    return false;
                }
                Parcel parcel = this.parcel;
                parcel.setDataPosition(this.readPosition);
                int readInt = parcel.readInt();
                this.nextFieldId = parcel.readInt();
                this.readPosition += readInt;
            }
        }
    }

    @Override // unnamed.ParcelBase
    public final void setOutputField(int fieldId) {
        int previous = this.currentField;
        SparseIntArray positions = this.fieldPositions;
        Parcel parcel = this.parcel;
        if (previous >= 0) {
            int start = positions.get(previous);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            // The stored size includes the 8-byte header: a header at 100 with data ending at 120
            // gets size 20.
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
        this.currentField = fieldId;
        positions.put(fieldId, parcel.dataPosition());
        // Placeholder size. It stays 0 until the next call to `setOutputField` patches it.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    public ParcelReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayCache(), new ArrayCache(), new ArrayCache());
    }

    public ParcelReader(Parcel parcel, int startPosition, int endPosition, String indent, ArrayCache readMethodCache,
            ArrayCache writeMethodCache, ArrayCache parcelizerCache) {
        this.readMethodCache = readMethodCache;
        this.writeMethodCache = writeMethodCache;
        this.parcelizerCache = parcelizerCache;
        this.fieldPositions = new SparseIntArray();
        // -1 means no field is open yet, so the first `setOutputField` patches nothing and the
        // first `readField` always reads a header.
        this.currentField = -1;
        this.nextFieldId = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.indent = indent;
    }
}
