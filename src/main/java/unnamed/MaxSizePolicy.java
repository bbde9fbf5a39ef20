/*
 * Layout policy that sizes a container to its largest child. Each intrinsic query returns the
 * highest child answer for the same available size. measure measures every child with the incoming
 * constraints, reports the largest width and the largest height, and hands the measured children
 * to a placement block. It also writes the packed size into a shared cache. Once a lookahead pass
 * has run, only lookahead passes keep writing.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.MapsKt;

public final class MaxSizePolicy implements IntrinsicsPolicy {
    /**
     * Shared holder whose measuredSize receives the packed width and height from measure.
     */
    public MeasureCache sizeCache;
    /**
     * Set by the first lookahead measure and never cleared here.
     */
    public boolean measured;

    @Override
    public final int minIntrinsicWidth(MeasureScope scope, List list, int available) {
        // An empty child list has no intrinsic size, so 0 is returned instead of reading index 0.
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((Measurable2) list.get(0)).minIntrinsicWidth(available);
        int lastIndex = list.size() - 1;
        int index = 1;
        // The loop covers indexes 1 through lastIndex inclusive and is skipped for a single child.
        // Example: children reporting 10, 30 and 20 give 30.
        if (1 <= lastIndex) {
            while (true) {
                int value = ((Measurable2) list.get(index)).minIntrinsicWidth(available);
                if (value > max) {
                    max = value;
                }
                if (index == lastIndex) break;
                ++index;
            }
        }
        return max;
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope scope, List list, int available) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((Measurable2) list.get(0)).minIntrinsicHeight(available);
        int lastIndex = list.size() - 1;
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                int value = ((Measurable2) list.get(index)).minIntrinsicHeight(available);
                if (value > max) {
                    max = value;
                }
                if (index == lastIndex) break;
                ++index;
            }
        }
        return max;
    }

    @Override
    public final MeasureResult measure(MeasureContext context, List list, long constraints) {
        MeasureCache cache = this.sizeCache;
        // Every child is measured with the same constraints, in list order, and the list is
        // presized to the child count.
        ArrayList<Measurement> placeables = new ArrayList<>(list.size());
        int size = list.size();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < size; i++) {
            Measurement measurement = ((Measurable2) list.get(i)).measure(constraints);
            // Width and height maxima are taken separately. Example: children of 40x10 and 25x30
            // give a 40x30 container.
            maxWidth = Math.max(maxWidth, measurement.width);
            maxHeight = Math.max(maxHeight, measurement.height);
            placeables.add(measurement);
        }
        // width goes into the high 32 bits, height into the low 32 bits
        if (context.isLookahead()) {
            // A lookahead pass always writes the size and blocks later non-lookahead writes.
            this.measured = true;
            // Masking the height keeps int sign extension out of the upper half. Example: width 40
            // and height 30 pack to (40L << 32) | 30.
            cache.measuredSize.setValue(Constraints.box(maxHeight & 0xffffffffL | (long) maxWidth << 32));
        } else if (!this.measured) {
            // Reached only while no lookahead pass has happened yet.
            cache.measuredSize.setValue(Constraints.box(maxHeight & 0xffffffffL | (long) maxWidth << 32));
        }

        // The measured children go to the placement block, and the context builds the result with
        // the max size and an empty map.
        PlacementBlock placement = new PlacementBlock((byte) 1);
        placement.placeables = placeables;
        VarHandle.storeStoreFence();
        return context.layout(maxWidth, maxHeight, MapsKt.emptyMap(), placement);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope scope, List list, int available) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((Measurable2) list.get(0)).maxIntrinsicWidth(available);
        int lastIndex = list.size() - 1;
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                int value = ((Measurable2) list.get(index)).maxIntrinsicWidth(available);
                if (value > max) {
                    max = value;
                }
                if (index == lastIndex) break;
                ++index;
            }
        }
        return max;
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope scope, List list, int available) {
        if (list.isEmpty()) {
            return 0;
        }
        int max = ((Measurable2) list.get(0)).maxIntrinsicHeight(available);
        int lastIndex = list.size() - 1;
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                int value = ((Measurable2) list.get(index)).maxIntrinsicHeight(available);
                if (value > max) {
                    max = value;
                }
                if (index == lastIndex) break;
                ++index;
            }
        }
        return max;
    }
}
