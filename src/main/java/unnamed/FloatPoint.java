/*
 * Path node carrying an x/y float pair, with equality and hashing based on both coordinates.
 */
package unnamed;

public final class FloatPoint extends PathNode {
    public float x;
    public float y;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatPoint)) {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, which keeps equals
        // consistent with Float.hashCode.
        if (Float.compare(this.x, ((FloatPoint) obj).x) != 0) {
            return false;
        }
        if (Float.compare(this.y, ((FloatPoint) obj).y) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two as 31 × hash(x) + hash(y).
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }

    @Override
    public String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ')';
    }

    public FloatPoint(int i) {
        super(i);
    }

}
