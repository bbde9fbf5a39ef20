/*
 * Dispatches on `kind`, and only kind 0 measures; any other kind throws with a fixed message. Kind
 * 0 passes the incoming constraints unchanged to each child. Its own size comes from the largest
 * width and the largest height, which may belong to different children, run through the constrain
 * helpers. INSTANCE is kind 0 and hands its message to MeasurePolicyBase.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Measures every child, sizes itself to the largest child (constrained), and
 * hands the measured children to a placement block. Without children it takes
 * the minimum size of the constraints.
 */
public final class IntrinsicMeasurePolicy extends MeasurePolicyBase {
    public static final IntrinsicMeasurePolicy INSTANCE =
            new IntrinsicMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    /**
     * Selects the measure branch. Only 0 is handled; anything else makes `measure` throw
     * IllegalStateException.
     */
    public final byte kind;

    public IntrinsicMeasurePolicy(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final MeasuredLayout measure(LayoutMeasureScope measureScope, List measurables, long constraints) {
        switch (this.kind) {
            case 0: {
                int size = measurables.size();
                // No alignment lines are reported in any branch.
                Map alignmentLines = MapsKt.emptyMap();
                MeasuredLayout result;
                if (size != 0) {
                    int i = 0;
                    // One child takes a separate path that stores the child directly and allocates
                    // no list.
                    if (size != 1) {
                        ArrayList placeables = new ArrayList<>(measurables.size());
                        int count = measurables.size();
                        int maxWidth = 0;
                        int maxHeight = 0;
                        for (; i < count; i++) {
                            MeasuredChild child = ((Measurable2) measurables.get(i)).measure(constraints);
                            // The width and height maxima are tracked separately: children 100x40
                            // and 60x80 give 100x80 before constraining.
                            maxWidth = Math.max(child.width, maxWidth);
                            maxHeight = Math.max(child.height, maxHeight);
                            placeables.add(child);
                        }
                        int width = ConstraintsUtil.constrainWidth(maxWidth, constraints);
                        int height = ConstraintsUtil.constrainHeight(maxHeight, constraints);
                        ListPlacement placement = new ListPlacement((byte) 6);
                        placement.items = placeables;
                        // The fence orders the write of `items` before the placement object is
                        // handed to `layout`, so code running the placement later sees the filled
                        // list.
                        VarHandle.storeStoreFence();
                        result = measureScope.layout(width, height, alignmentLines, placement);
                    } else {
                        MeasuredChild child = ((Measurable2) measurables.get(0)).measure(constraints);
                        int width = ConstraintsUtil.constrainWidth(child.width, constraints);
                        int height = ConstraintsUtil.constrainHeight(child.height, constraints);
                        SinglePlacement placement = new SinglePlacement((byte) 12);
                        placement.item = child;
                        // Same ordering as in the multi-child branch, for `item`.
                        VarHandle.storeStoreFence();
                        result = measureScope.layout(width, height, alignmentLines, placement);
                    }
                } else {
                    // With no children, the layout takes the constraints' minimum width and height
                    // and places nothing.
                    result = measureScope.layout(ConstraintBounds.minWidth(constraints), ConstraintBounds.minHeight(constraints),
                            alignmentLines, new EmptyPlacement((byte) 26));
                }
                return result;
            }
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
