/*
 * Draw callback that paints a centred dot grid, then four shapes, each interpolated from a
 * ShapeFrame in items into one of three reusable anchors. The list position comes from
 * speedState's value: the first shape uses it as is, the second is shifted half the list ahead,
 * and the last two share an anchor shifted a quarter ahead. Amplitude, size, alpha and gap states
 * scale each shape's position, size and a per-shape value. The seed and phase longs pass through
 * Colors.withAlpha as colours. All fields must be set before invoke.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class WaveRenderFunction implements Function1 {
    public List items;
    public long seed;
    public AnimatedValue anchorA;
    public long phaseA;
    public long phaseB;
    public AnimatedValue anchorB;
    public long phaseC;
    public long phaseD;
    public AnimatedValue anchorC;
    public long phaseE;
    public long phaseF;
    public AnimatedFloat speedState;
    public FloatAnimation amplitudeState;
    public AnimatedFloat sizeState;
    public AnimatedFloat alphaState;
    public AnimatedFloat gapState;

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        List list = this.items;
        long seed = this.seed;
        AnimatedValue anchorA = this.anchorA;
        long phaseA = this.phaseA;
        long phaseB = this.phaseB;
        AnimatedValue anchorB = this.anchorB;
        long phaseC = this.phaseC;
        long phaseD = this.phaseD;
        AnimatedValue anchorC = this.anchorC;
        long phaseE = this.phaseE;
        long phaseF = this.phaseF;
        AnimatedFloat speedState = this.speedState;
        FloatAnimation amplitudeState = this.amplitudeState;
        AnimatedFloat sizeState = this.sizeState;
        AnimatedFloat alphaState = this.alphaState;
        AnimatedFloat gapState = this.gapState;
        drawScope.getClass();
        // The size long packs width as float bits in the high 32 bits and height in the low 32; a
        // zero or negative side returns before anything is drawn.
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        Unit unit = Unit.INSTANCE;
        if (width <= 0.0f || height <= 0.0f) {
            return unit;
        }
        float min = Math.min(width, height);
        int size = list.size();
        long dotColor = Colors.withAlpha(0.18f, seed);
        // Example: a 400x300 canvas gives 11 and 8 whole steps, so 12x9 dots, with offsetX = (400
        // - 396) / 2 = 2 and offsetY = (300 - 288) / 2 = 6.
        int columns = (int) (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 36.0f);
        int rows = (int) (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 36.0f);
        int rowCount = rows + 1;
        float offsetX = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - columns * 36.0f) / 2.0f;
        long drawSize = drawScope.getSize();
        int columnCount = columns + 1;
        float offsetY = (Float.intBitsToFloat((int) (drawSize & 0xffffffffL)) - rows * 36.0f) / 2.0f;
        // dot grid with a 36px pitch, centered in the canvas; offsets are packed as x in the high and y in the low 32 bits
        for (int column = 0; column < columnCount; column++) {
            for (int row = 0; row < rowCount; row++) {
                DrawScope.drawCircle(drawScope, dotColor, 1.5f, ((long) Float.floatToRawIntBits(column * 36.0f + offsetX) << 32) | (Float.floatToRawIntBits(row * 36.0f + offsetY) & 0xffffffffL), 120);
            }
        }
        float floatValue = ((Number) speedState.state.getValue()).floatValue();
        MutableState phaseState = speedState.state;
        // The whole part of the value modulo the list size picks the frame, and the fractional
        // part, clamped to 0..1, is the blend passed to interpolate; e.g. 7.3 with 5 items gives
        // frame 2 at about 0.3.
        int firstIndex = (int) floatValue % size;
        float firstFraction = MathUtils.clamp(((Number) phaseState.getValue()).floatValue() - (int) ((Number) phaseState.getValue()).floatValue(), 0.0f, 1.0f);
        ShapeDrawing.interpolate((ShapeFrame) list.get(firstIndex), firstFraction, anchorA);
        // With amplitude 0 this shape gets x 0.82 of the width and y 0.18 of the height, and a
        // size of sizeState times 0.72 of the shorter side.
        ShapeDrawing.drawShape(drawScope, anchorA, (0.82f - ((Number) amplitudeState.getValue()).floatValue() * 0.1f) * width, (((Number) amplitudeState.getValue()).floatValue() * 0.06f + 0.18f) * height, ((Number) sizeState.state.getValue()).floatValue() * (0.72f * min), ((Number) alphaState.state.getValue()).floatValue(), Colors.withAlpha(0.55f, phaseA), Colors.withAlpha(0.3f, phaseB), 3.0f);
        float secondPhase = ((Number) phaseState.getValue()).floatValue();
        float count = size;
        // Half a list ahead, wrapped by % count; e.g. 4 items and a value of 3.5 give (2 + 3.5) %
        // 4 = 1.5, so frame 1 at 0.5. Its size uses 2 minus sizeState, so it shrinks as the first
        // shape grows.
        float secondPosition = (0.5f * count + secondPhase) % count;
        int secondBase = (int) secondPosition;
        int secondIndex = secondBase % size;
        float secondFraction = MathUtils.clamp(secondPosition - secondBase, 0.0f, 1.0f);
        ShapeDrawing.interpolate((ShapeFrame) list.get(secondIndex), secondFraction, anchorB);
        ShapeDrawing.drawShape(drawScope, anchorB, (((Number) amplitudeState.getValue()).floatValue() * 0.08f + 0.14f) * width, (0.82f - ((Number) amplitudeState.getValue()).floatValue() * 0.08f) * height, (2.0f - ((Number) sizeState.state.getValue()).floatValue()) * (0.8f * min), ((Number) gapState.state.getValue()).floatValue(), Colors.withAlpha(0.48f, phaseC), Colors.withAlpha(0.24f, phaseD), 2.5f);
        // A quarter list ahead; anchorC is drawn twice, the second time with 0 as its first colour
        // and the gap value times 1.6.
        float thirdPosition = (0.25f * count + ((Number) phaseState.getValue()).floatValue()) % count;
        int thirdBase = (int) thirdPosition;
        int thirdIndex = thirdBase % size;
        float thirdFraction = MathUtils.clamp(thirdPosition - thirdBase, 0.0f, 1.0f);
        ShapeDrawing.interpolate((ShapeFrame) list.get(thirdIndex), thirdFraction, anchorC);
        ShapeDrawing.drawShape(drawScope, anchorC, (((Number) amplitudeState.getValue()).floatValue() * 0.38f + 0.22f) * width, (((Number) amplitudeState.getValue()).floatValue() * 0.18f + 0.4f) * height, min * 0.3f, ((Number) alphaState.state.getValue()).floatValue() * 1.4f, Colors.withAlpha(0.38f, phaseE), Colors.withAlpha(0.42f, phaseF), 2.0f);
        ShapeDrawing.drawShape(drawScope, anchorC, (0.78f - ((Number) amplitudeState.getValue()).floatValue() * 0.22f) * width, (0.62f - ((Number) amplitudeState.getValue()).floatValue() * 0.1f) * height, min * 0.22f, ((Number) gapState.state.getValue()).floatValue() * 1.6f, 0L, Colors.withAlpha(0.28f, phaseB), 2.0f);
        return unit;
    }
}
