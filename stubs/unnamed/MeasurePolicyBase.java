package unnamed;

import java.util.List;

/** Stand-in for Compose UI's measure policy without intrinsics: asking for one fails with the policy's message. */
public abstract class MeasurePolicyBase implements IntrinsicsPolicy {
    private final String message;

    protected MeasurePolicyBase(String message) {
        this.message = message;
    }

    public abstract MeasuredLayout measure(LayoutMeasureScope scope, List measurables, long constraints);

    @Override
    public MeasureResult measure(MeasureContext context, List measurables, long constraints) {
        // In this stub a context that is not a LayoutMeasureScope fails this cast with
        // ClassCastException, whereas Compose hands its MeasureScope to measure as is.
        return measure((LayoutMeasureScope) context, measurables, constraints);
    }

    @Override
    public int minIntrinsicWidth(MeasureScope scope, List measurables, int height) {
        throw new IllegalStateException(message);
    }

    @Override
    public int minIntrinsicHeight(MeasureScope scope, List measurables, int width) {
        throw new IllegalStateException(message);
    }

    @Override
    public int maxIntrinsicWidth(MeasureScope scope, List measurables, int height) {
        throw new IllegalStateException(message);
    }

    @Override
    public int maxIntrinsicHeight(MeasureScope scope, List measurables, int width) {
        throw new IllegalStateException(message);
    }
}
