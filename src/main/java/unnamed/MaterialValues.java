/*
 * Immutable holder for four theme parts that is compared, hashed and printed field by field, and
 * that also exposes one alignment and four node setters as shared constants.
 */
package unnamed;

public final class MaterialValues {
    public final ThemeColors colorScheme;
    public final ThemeTypography typography;
    public final ThemeShapes shapes;
    public final ThemeMotion motionScheme;
    public static final Alignment ALIGNMENT = Alignment.START;
    public static final NodePropertySetter SET_MEASURE_POLICY = NodeSetterConstants.M, SET_LOCALS = NodeSetterConstants.L, SET_KEY_HASH = NodeSetterConstants.N, SET_MODIFIER = NodeSetterConstants.K;

    public MaterialValues(ThemeColors colorScheme, ThemeTypography typography, ThemeShapes shapes, ThemeMotion motionScheme) {
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.shapes = shapes;
        this.motionScheme = motionScheme;
        // read only for its side effect of loading ThemeDefaults
        int i = ThemeDefaults.marker;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check needs the exact class rather than instanceof, so an object of any other class
        // is unequal.
        if (obj == null || MaterialValues.class != obj.getClass()) {
            return false;
        }
        MaterialValues materialValues = (MaterialValues) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Objects2.areEqual(this.colorScheme, materialValues.colorScheme)) {
            return false;
        }
        if (!Objects2.areEqual(this.typography, materialValues.typography)) {
            return false;
        }
        if (Objects2.areEqual(this.shapes, materialValues.shapes)) {
            return Objects2.areEqual(this.motionScheme, materialValues.motionScheme);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the fields: hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810. Each field's hashCode is called directly, so a null field
        // throws NullPointerException here.
        return this.motionScheme.hashCode() + ((this.shapes.hashCode() + ((this.typography.hashCode() + (this.colorScheme.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Values(colorScheme=" + this.colorScheme + ", typography=" + this.typography + ", shapes=" + this.shapes + ", motionScheme=" + this.motionScheme + ")";
    }
}
