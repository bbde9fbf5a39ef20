package unnamed;

import java.util.List;

/** Stand-in for Compose UI's MeasurePolicy: measures a node's children and answers its intrinsic sizes. */
public interface IntrinsicsPolicy {
    MeasureResult measure(MeasureContext context, List measurables, long constraints);

    int minIntrinsicWidth(MeasureScope scope, List measurables, int height);

    int minIntrinsicHeight(MeasureScope scope, List measurables, int width);

    int maxIntrinsicWidth(MeasureScope scope, List measurables, int height);

    int maxIntrinsicHeight(MeasureScope scope, List measurables, int width);
}
