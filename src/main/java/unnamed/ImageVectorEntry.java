/*
 * Pairs an ImageVector with int config flags as a value: two entries are equal when both the
 * vector and the flags match, and hashCode combines the same two fields.
 */
package unnamed;

public final class ImageVectorEntry {
    public ImageVector imageVector;
    public int configFlags;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageVectorEntry) {
                ImageVectorEntry imageVectorEntry = (ImageVectorEntry) obj;
                if (!this.imageVector.equals(imageVectorEntry.imageVector) || this.configFlags != imageVectorEntry.configFlags) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a vector hash of 10 and flags 3 give 10 * 31 + 3 = 313; a null imageVector
        // throws NullPointerException here and in equals.
        int result = this.imageVector.hashCode() * 31;
        Integer num = Integer.valueOf(this.configFlags);
        return num.hashCode() + result;
    }

    @Override
    public final String toString() {
        ImageVector imageVector = this.imageVector;
        int i = this.configFlags;
        return "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + i + ")";
    }
}
