/*
 * Uses one mutable object in two unrelated ways, chosen by what `source` holds. With an
 * AxisOrientation or null in `source`, `accumulate` treats `amount` as two floats packed into a
 * long (high 32 bits first, low 32 bits second) and collects deltas until they reach a threshold.
 * With a LineSource in `source`, `readHeaders` treats `amount` as a character budget that each
 * line read uses up. The constructors only set up the orientation use.
 */
package unnamed;

import java.io.EOFException;
import kotlin.text.StringsKt;

public final class ChunkedReader {
    /**
     * Cast to AxisOrientation by `accumulate` and `mainAxis`, and to LineSource by `readHeaders`;
     * the no-argument constructor leaves it null.
     */
    public Object source;
    /**
     * Either a packed float pair (the running offset) or a remaining character count, depending on
     * which method uses the object.
     */
    public long amount;

    /**
     * Adds delta to the accumulated offset; once its size reaches the threshold,
     * returns the part beyond the threshold, otherwise a packed NaN/NaN pair.
     */
    public static long accumulate(ChunkedReader reader, long delta, float threshold) {
        // The new total is stored before the threshold test, so sub-threshold deltas keep adding
        // up across calls.
        long total = OffsetMath.plus(reader.amount, delta);
        reader.amount = total;
        float distance;
        // With no orientation both components count toward the distance; with one, only the main
        // axis does, and its sign is dropped.
        if ((AxisOrientation) reader.source == null) {
            distance = OffsetMath.distance(total);
        } else {
            distance = Math.abs(reader.mainAxis(total));
        }
        if (distance > 0.0F && distance >= threshold) {
            AxisOrientation orientation = (AxisOrientation) reader.source;
            long current = reader.amount;
            if (orientation == null) {
                float length = OffsetMath.distance(current);
                float unitX = Float.intBitsToFloat((int) (current >> 32)) / length;
                float unitY = Float.intBitsToFloat((int) (current & 0xffffffffL)) / length;
                long scaled = OffsetMath.times(threshold,
                        (long) Float.floatToRawIntBits(unitX) << 32 | Float.floatToRawIntBits(unitY) & 0xffffffffL);
                return OffsetMath.minus(reader.amount, scaled);
            }
            // Moves the main component back toward zero by the threshold and keeps its sign. For
            // example, horizontal, total (-12, 3) and threshold 10 give main -12 + 10 = -2, so
            // (-2, 3) is returned.
            float main = reader.mainAxis(current) - Math.signum(reader.mainAxis(reader.amount)) * threshold;
            long latest = reader.amount;
            AxisOrientation latestOrientation = (AxisOrientation) reader.source;
            AxisOrientation horizontal = AxisOrientation.Horizontal;
            // The cross component is the half that `mainAxis` does not read: low bits for
            // horizontal, high bits otherwise.
            float cross = Float.intBitsToFloat((int) (latestOrientation == horizontal ? latest & 0xffffffffL : latest >> 32));
            if ((AxisOrientation) reader.source == horizontal) {
                return (long) Float.floatToRawIntBits(main) << 32 | Float.floatToRawIntBits(cross) & 0xffffffffL;
            }
            long crossBits = Float.floatToRawIntBits(cross);
            // For a non-horizontal orientation, main goes back into the low bits and cross into
            // the high bits.
            return Float.floatToRawIntBits(main) & 0xffffffffL | crossBits << 32;
        }
        // Below the threshold, or at zero distance, this fixed sentinel is returned and `amount`
        // keeps the total.
        return 9205357640488583168L;
    }

    public float mainAxis(long value) {
        // Horizontal reads the high 32 bits and any other orientation reads the low 32 bits, as a
        // float.
        return Float.intBitsToFloat((int) ((AxisOrientation) this.source == AxisOrientation.Horizontal ? value >> 32 : value & 4294967295L));
    }

    /**
     * Reads lines until the first empty one and returns the headers collected so far. Each line's
     * length is subtracted from `amount`, so the budget passed to the next readLine shrinks.
     */
    public HeaderList readHeaders() throws EOFException {
        ValueBuilder builder = new ValueBuilder((byte) 2);
        while (true) {
            String line = ((LineSource) this.source).readLine(this.amount);
            this.amount -= (long) line.length();
            if (line.length() == 0) {
                HeaderList formattedMessage = HeaderHelpers.build(builder);
                return formattedMessage;
            }
            // The search starts at index 1, so a leading colon never counts as the separator.
            // "a:b" gives name "a" and value "b".
            int colon = StringsKt.indexOf(line, ':', 1, false);
            if (colon != -1) {
                HeaderHelpers.add(builder, line.substring(0, colon), line.substring(colon + 1));
            } else if (line.charAt(0) == ':') {
                HeaderHelpers.add(builder, "", line.substring(1));
            } else {
                // A line with no colon becomes a value with an empty name.
                HeaderHelpers.add(builder, "", line);
            }
        }
    }

    public ChunkedReader() {
    }

    public ChunkedReader(long amount, AxisOrientation orientation) {
        this.source = orientation;
        this.amount = amount;
    }

    public ChunkedReader(AxisOrientation orientation) {
        this(0L, orientation);
    }
}
