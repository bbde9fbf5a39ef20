/*
 * Draws the node's content, then fills a rectangle in an animated color. The animator starts from
 * the last color recorded in colorState; while that state is active and its tracker is running, a
 * pending or tracked color can replace the animated value. The chosen color is saved as lastColor
 * when the state is active. It is drawn only if it is not fully transparent: over the parent's
 * bounds when an enabled style is found, otherwise with zero offset and size.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScrollOffsetNode extends NodeBase implements ContextMenuCallback {
    public FallbackStyleSource fallbackSource;
    public ColorState colorState;
    public ColorAnimator animator;
    public PrimaryStyleSource primarySource;

    @Override
    public final void showContextMenu(DrawingContext context) {
        context.drawContent();
        ColorAnimator animator = this.animator;
        NodeLambda colorLambda = new NodeLambda((byte) 13);
        colorLambda.target = this;
        VarHandle.storeStoreFence();
        ColorState state = this.colorState;
        ColorValue initialColor = state.hasLastColor() ? ColorValue.box(state.lastColor) : null;
        NodeCallback callback = new NodeCallback((byte) 9);
        callback.target = this;
        VarHandle.storeStoreFence();
        AnimatedValue animated = animator.animate(colorLambda, initialColor, null, callback);
        ColorState currentState = this.colorState;
        long color = ((ColorValue) animated.getValue()).packed;
        ColorTracker tracker = currentState.tracker;
        StateRef pendingColor = currentState.pendingColor;
        currentState.targetColor = color;
        boolean tracking = currentState.isActive() && tracker.isRunning();
        // Example: in MutatingCatchingUp with a pending color present, the pending color wins; in
        // Mutating, or in MutatingCatchingUp without a pending color, the tracker's current value
        // is used; otherwise the animated value stays.
        if (tracking && currentState.getMode() == MutationMode.MutatingCatchingUp && ((OptionalValue) pendingColor.getValue()).isPresent()) {
            color = ((ColorValue) ((OptionalValue) pendingColor.getValue()).get()).packed;
        } else if (tracking && (currentState.getMode() == MutationMode.MutatingCatchingUp || currentState.getMode() == MutationMode.Mutating)) {
            color = ((ColorValue) ((ValueHolder) tracker.currentValue).getValue()).packed;
        }
        if (currentState.isActive()) {
            currentState.lastColor = color;
        }
        if (ColorValue.alphaOf(color) == 0.0F) {
            return;
        }
        // The primary source takes precedence, and the fallback is read only when the primary
        // style is null.
        BackgroundStyle style = this.primarySource.holder.style;
        if (style == null) {
            style = this.fallbackSource.holder.style;
        }
        if (style != null && style.enabled) {
            Coordinator coordinator = NodeUtils.requireCoordinator(this);
            LayoutCoords parent = coordinator.getParentLayoutCoordinates();
            // Without a parent, both the offset and the size stay zero.
            long position = 0L;
            long size;
            if (parent != null) {
                long parentSize = ((Coordinator) parent).size;
                // Packs both integer dimensions as float bits.
                size = (long) Float.floatToRawIntBits((int) (parentSize >> 32)) << 32
                        | Float.floatToRawIntBits((int) (parentSize & 0xffffffffL)) & 0xffffffffL;
            } else {
                size = 0L;
            }
            LayoutCoords parent1 = coordinator.getParentLayoutCoordinates();
            // Flipping the sign bits negates both packed coordinates.
            DrawUtils.fillRect(context, color, (parent1 != null ? ((Coordinator) parent1).positionIn(coordinator, 0L) : position) ^ 0x8000000080000000L, size, 0.0F, 120);
            return;
        }
        DrawUtils.fillRect(context, color, 0L, 0L, 0.0F, 126);
    }
}
