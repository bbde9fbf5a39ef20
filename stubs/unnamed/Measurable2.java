package unnamed;

/** Stand-in for Compose UI's Measurable: a child that can be measured under constraints and asked its intrinsic sizes. */
public interface Measurable2 {
    MeasuredChild measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
