package unnamed;

public interface WeightModifier {
    public static UiModifier weight(float f) {
        // NaN also fails this test and is rejected.
        if (!(f > 0.0d)) {
            LayoutPreconditions.invalidArgument("invalid weight; must be greater than zero");
        }
        // an infinite weight is capped at Float.MAX_VALUE
        return new WeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
    }
}
