package unnamed;

public interface WeightModifier {
    /** The arrangements the key-term sheet lays out by: top, start, space between, and spaced by a gap. */
    VerticalArrangement verticalTop = StandardArrangements.c_2;
    HorizontalArrangement horizontalStart = StandardArrangements.a;
    HorizontalArrangement horizontalSpread = StandardArrangements.f;

    static Arrangement spacing(float space) {
        return StandardArrangements.z0(space);
    }

    public static UiModifier weight(float f) {
        // NaN also fails this test and is rejected.
        if (!(f > 0.0d)) {
            LayoutPreconditions.invalidArgument("invalid weight; must be greater than zero");
        }
        // an infinite weight is capped at Float.MAX_VALUE
        return new WeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
    }
}
