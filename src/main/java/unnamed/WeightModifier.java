package unnamed;

public interface WeightModifier {
    /** The arrangements the key-term sheet lays out by: top, start, space between, and spaced by a gap. */
    VerticalArrangement verticalTop = wx3.c_2;
    HorizontalArrangement horizontalStart = wx3.a;
    HorizontalArrangement horizontalSpread = wx3.f;

    static x8 spacing(float space) {
        return wx3.z0(space);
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
