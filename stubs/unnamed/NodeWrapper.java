package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's NodeCoordinator as the inner coordinator of a layout node extends it:
 * the node as a measurable child of its parent, the scope its policy measures in, its constraints,
 * its measure result and where it was placed.
 */
public abstract class NodeWrapper extends MeasuredChild implements Measurable2, LayoutMeasureScope {
    public final LayoutNode layoutNode;
    public boolean suppressPlacedNotify;
    public long constraints;
    public Measurement measureResult;

    protected NodeWrapper(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public abstract DelegateSource getDelegate();

    public abstract void ensureDelegate();

    public abstract Modifier getLookaheadHolder();

    public abstract void drawWithLayer(long position, float zIndex, Function1 layerBlock);

    public abstract Measurement remeasure(long constraints);

    public abstract int calculateAlignmentLine(AlignmentLine alignmentLine);

    public abstract void hitTestChain(HitTestTarget source, long pointer, HitTestResult result, int pointerType, boolean isInLayer);

    @Override
    public MeasuredChild measure(long constraints) {
        layoutNode.layoutDelegate.measurePass.usage = UsageState.InMeasureBlock;
        remeasure(constraints);
        return this;
    }

    public void setConstraints(long constraints) {
        this.constraints = constraints;
        layoutNode.layoutState = LayoutState.Measuring;
    }

    /** The node takes the policy's size, kept within its constraints. */
    public void setMeasureResult(Measurement result) {
        measureResult = result;
        width = ConstraintsUtil.constrainWidth(result.width, constraints);
        height = ConstraintsUtil.constrainHeight(result.height, constraints);
    }

    public void onMeasured() {
        layoutNode.layoutState = LayoutState.Idle;
    }

    /** Takes the position (x in the high 32 bits, y in the low) and places the children by the measure result. */
    public void placeSelf(long position, float zIndex, Function1 layerBlock) {
        super.placeAt((int) (position >> 32), (int) position);
        LayoutState state = layoutNode.layoutState;
        layoutNode.layoutState = LayoutState.LayingOut;
        if (measureResult instanceof MeasureResult) ((MeasureResult) measureResult).placeChildren();
        layoutNode.layoutState = state;
    }

    @Override
    public void placeAt(int x, int y) {
        drawWithLayer((long) x << 32 | y & 0xFFFFFFFFL, 0f, null);
    }

    @Override
    public boolean isLookahead() {
        return false;
    }

    @Override
    public MeasuredLayout layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new MeasuredLayout(width, height, alignmentLines, placement);
    }

    /** Whether a pointer (an offset in this node's space) falls within the node's bounds. */
    public boolean isPointerInBounds(long pointer) {
        float x = PackedFloats.x(pointer), y = PackedFloats.y(pointer);
        return x >= 0 && y >= 0 && x < width && y < height;
    }

    /** The smallest size a touch target gets (48 by 48), packed as floats. */
    public long minimumTouchTargetSize() {
        // Fixed at 48 by 48 pixels, unlike Compose, which takes the minimum touch target in dp
        // from the view configuration and converts it with the density.
        return PackedFloats.pack(48f, 48f);
    }

    /**
     * How far a pointer outside the bounds is from them, when the node is smaller than the minimum
     * touch target and the pointer falls within the area that widens it to that size; infinity else.
     */
    public float touchTargetDistance(long pointer, long minimumSize) {
        float padX = Math.max(0f, (PackedFloats.x(minimumSize) - width) / 2f);
        float padY = Math.max(0f, (PackedFloats.y(minimumSize) - height) / 2f);
        float dx = Math.max(0f, Math.max(-PackedFloats.x(pointer), PackedFloats.x(pointer) - width));
        float dy = Math.max(0f, Math.max(-PackedFloats.y(pointer), PackedFloats.y(pointer) - height));
        if ((padX > 0 || padY > 0) && dx <= padX && dy <= padY) return dx * dx + dy * dy;
        return Float.POSITIVE_INFINITY;
    }
}
