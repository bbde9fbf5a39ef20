/*
 * Holds a row or column child's layout weight, fill flag and optional cross-axis alignment, which
 * start at 0, true and null, with equals, hashCode and toString built from those three values.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight;
    public boolean fill;
    public AxisAlignment crossAxisAlignment;

    public RowColumnParentData() {
        this.weight = 0.0f;
        this.fill = true;
        this.crossAxisAlignment = null;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof RowColumnParentData) {
                RowColumnParentData data = (RowColumnParentData)other;
                // Float.compare treats NaN weights as equal and treats 0.0f and -0.0f as
                // different, which matches the Float.hashCode used in hashCode.
                if(Float.compare(this.weight, data.weight) == 0 && this.fill == data.fill && Objects2.areEqual(this.crossAxisAlignment, data.crossAxisAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.mixBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        AxisAlignment alignment = this.crossAxisAlignment;
        // The last factor stands for the always-null flowLayoutData.
        return (result + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
