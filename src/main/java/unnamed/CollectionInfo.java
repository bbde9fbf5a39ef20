/*
 * Holds an immutable pair of row and column counts with value equality, so two instances are equal
 * exactly when both counts match.
 */
package unnamed;

public final class CollectionInfo {
    public final int rowCount;
    public final int columnCount;
    
    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo collectionInfo = (CollectionInfo) obj;
        return this.rowCount == collectionInfo.rowCount && this.columnCount == collectionInfo.columnCount;
    }
    
    @Override
    public final int hashCode() {
        // Mixes row first, then column: (2, 3) hashes to 2*31 + 3 = 65.
        return Integer.hashCode(this.columnCount) + (Integer.hashCode(this.rowCount) * 31);
    }
    
    @Override
    public final String toString() {
        return StringConcat.join("CollectionInfo(rowCount=", this.rowCount, ", columnCount=", this.columnCount, ")");
    }
}
