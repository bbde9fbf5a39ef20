/*
 * Wraps a LayoutNode for measuring, placing, intrinsic and alignment queries and hit testing. It
 * delegates to the node's measure policy, its chain's intrinsics policy and the measure-pass
 * coordinator in its layout delegate. ensureDelegate creates a shared Delegate lazily; once it
 * exists, alignment queries go to it instead of the coordinator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasureWrapper extends NodeWrapper {
    /**
     * Paint created once at class load with stroke width 1; the colour and style values are handed
     * to the Paint unchanged.
     */
    public static final Paint defaultPaint;
    /**
     * Null until ensureDelegate runs; getDelegate returns it as is, so callers may get null.
     */
    public Delegate sharedDelegate;
    public LookaheadHolder lookaheadDelegate;

    static {
        Paint paint = ModifierNode.newPaint();
        paint.setColor(-281474976710656L);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        defaultPaint = paint;
    }

    public MeasureWrapper(LayoutNode layoutNode) {
        super(layoutNode);
    }

    @Override
    public final DelegateSource getDelegate() {
        return this.sharedDelegate;
    }

    @Override
    public final void ensureDelegate() {
        if (this.sharedDelegate == null) {
            this.sharedDelegate = new Delegate(this);
        }
    }

    @Override
    public final Modifier getLookaheadHolder() {
        return this.lookaheadDelegate;
    }

    @Override
    public final void drawWithLayer(long position, float zIndex, Function1 layerBlock) {
        // Places this wrapper first; the coordinator is told about the placement only when
        // suppressPlacedNotify is false.
        placeSelf(position, zIndex, layerBlock);
        if (this.suppressPlacedNotify) {
            return;
        }
        LayoutNode layoutNode = this.layoutNode;
        NodeCoordinator coordinator = layoutNode.layoutDelegate.measurePass;
        coordinator.notifyPlaced();
    }

    @Override
    public final Measurement remeasure(long constraints) {
        // Stores the constraints and marks every child from measureChildren NotUsed. The node's
        // measure policy then measures the child measurables with this wrapper as scope, and the
        // result is stored before onMeasured runs.
        setConstraints(constraints);
        LayoutNode layoutNode = this.layoutNode;
        NodeList nodes = layoutNode.measureChildren();
        Object[] objArr = nodes.content;
        int count = nodes.size;
        for (int index = 0; index < count; index++) {
            LayoutNode element = (LayoutNode) objArr[index];
            element.layoutDelegate.measurePass.usage = UsageState.NotUsed;
        }
        Measurement outerMeasurablePlaceable = layoutNode.measurePolicy.measure(this, layoutNode.childMeasurables(), constraints);
        setMeasureResult(outerMeasurablePlaceable);
        onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        // All four intrinsic queries take the same route: the chain's intrinsics policy is asked
        // with the inner wrapper of the chain's node as scope, not this wrapper, plus the child
        // measurables and the given size.
        NodeChain chain = this.layoutNode.chain();
        IntrinsicsPolicy policy = chain.getPolicy();
        LayoutNode layoutNode = (LayoutNode) chain.value;
        return policy.maxIntrinsicWidth((NodeWrapper) layoutNode.nodes.inner, layoutNode.childMeasurables(), height);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        NodeChain chain = this.layoutNode.chain();
        IntrinsicsPolicy policy = chain.getPolicy();
        LayoutNode layoutNode = (LayoutNode) chain.value;
        return policy.minIntrinsicWidth((NodeWrapper) layoutNode.nodes.inner, layoutNode.childMeasurables(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        NodeChain chain = this.layoutNode.chain();
        IntrinsicsPolicy policy = chain.getPolicy();
        LayoutNode layoutNode = (LayoutNode) chain.value;
        return policy.minIntrinsicHeight((NodeWrapper) layoutNode.nodes.inner, layoutNode.childMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        NodeChain chain = this.layoutNode.chain();
        IntrinsicsPolicy policy = chain.getPolicy();
        LayoutNode layoutNode = (LayoutNode) chain.value;
        return policy.maxIntrinsicHeight((NodeWrapper) layoutNode.nodes.inner, layoutNode.childMeasurables(), width);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        Delegate delegate = this.sharedDelegate;
        if (delegate != null) {
            return delegate.calculateAlignmentLine(alignmentLine);
        }
        // Without a delegate, the query is recorded on the coordinator's line flags unless it is
        // already in layout. While the parent measures, queriedWhileMeasuring is set, and dirty
        // flags also request relayout and replacement; otherwise queriedWhilePlacing is set.
        NodeCoordinator coordinator = this.layoutNode.layoutDelegate.measurePass;
        Flags flags = coordinator.lineFlags;
        if (!coordinator.inLayout) {
            if (coordinator.parent.layoutState == LayoutState.Measuring) {
                flags.queriedWhileMeasuring = true;
                if (flags.dirty) {
                    coordinator.relayoutRequested = true;
                    coordinator.replaceRequested = true;
                }
            } else {
                flags.queriedWhilePlacing = true;
            }
        }
        PlacementTarget target = coordinator.innerTarget();
        // The target's previous forAlignment value is saved and restored around layoutChildren, so
        // the caller's setting is unchanged afterwards.
        boolean forAlignment = target.forAlignment;
        target.forAlignment = true;
        coordinator.layoutChildren();
        target.forAlignment = forAlignment;
        Integer num = (Integer) flags.values.get(alignmentLine);
        // Integer.MIN_VALUE means layout produced no value for this line.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    @Override
    public final void hitTestChain(HitTestTarget hitTestSource, long pointer, HitTestResult hitTestResult, int pointerType, boolean isInLayer) {
        LayoutNode layoutNode = this.layoutNode;
        // Children are tested only when the source accepts the node and the pointer is in bounds,
        // or, for pointer type 1 out of bounds, when the touch-target distance is finite. That
        // second case passes isInLayer as false to the children.
        boolean accepted = hitTestSource.accepts(layoutNode);
        boolean hit = false;
        if (accepted) {
            if (!isPointerInBounds(pointer)) {
                // outside the bounds, type 1 still hits when the touch-target distance is finite
                if (pointerType == 1 && (Float.floatToRawIntBits(touchTargetDistance(pointer, minimumTouchTargetSize())) & 0x7fffffff) < 2139095040) {
                    isInLayer = false;
                    hit = true;
                }
            } else {
                hit = true;
            }
        }
        if (hit) {
            // The result's index is saved and restored after the loop, so child hit tests do not
            // move the caller's position.
            int index = hitTestResult.index;
            NodeList nodes = layoutNode.hitTestChildren();
            Object[] objArr = nodes.content;
            // Placed children run from last to first. The loop stops once a child's last hit has
            // negative distance, is in layer and outside the expanded area, and the source
            // declines to continue.
            for (int childIndex = nodes.size - 1; childIndex >= 0; childIndex--) {
                LayoutNode element = (LayoutNode) objArr[childIndex];
                if (element.isPlaced()) {
                    hitTestSource.hitTest(element, pointer, hitTestResult, pointerType, isInLayer);
                    long distance = hitTestResult.lastHitDistance();
                    if (HitTest.distance(distance) < 0.0f && HitTest.isInLayer(distance) && !HitTest.isInExpandedArea(distance) && !hitTestSource.shouldContinue(hitTestResult, element)) {
                        break;
                    }
                }
            }
            hitTestResult.index = index;
        }
    }
}
