package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The composition's root view: measured and laid out by its layout node, whose inner wrapper
 * (MeasureWrapper) measures through the root measure policy (IntrinsicMeasurePolicy); the child
 * views are the node's measurables.
 */
final class RootView extends FrameLayout {
    private final LayoutNode node = new LayoutNode();

    RootView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        node.measurables.clear();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) node.measurables.add(new ViewMeasurable(getChildAt(i)));
        }
        long constraints = ConstraintBounds.of(min(widthSpec), max(widthSpec), min(heightSpec), max(heightSpec));
        Measurement size = ((MeasureWrapper) node.nodes.inner).remeasure(constraints);
        setMeasuredDimension(size.width, size.height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ((MeasureWrapper) node.nodes.inner).placeAt(0, 0);
    }

    private static int min(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int max(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? ConstraintBounds.INFINITY : MeasureSpec.getSize(spec);
    }

    /** A child view as a measurable: measured under the constraints, laid out where it is placed. */
    static final class ViewMeasurable extends MeasuredChild implements Measurable2 {
        private final View view;

        ViewMeasurable(View view) {
            this.view = view;
        }

        @Override
        public MeasuredChild measure(long constraints) {
            view.measure(spec(ConstraintBounds.minWidth(constraints), ConstraintBounds.maxWidth(constraints)),
                    spec(ConstraintBounds.minHeight(constraints), ConstraintBounds.maxHeight(constraints)));
            width = ConstraintsUtil.constrainWidth(view.getMeasuredWidth(), constraints);
            height = ConstraintsUtil.constrainHeight(view.getMeasuredHeight(), constraints);
            return this;
        }

        private static int spec(int min, int max) {
            if (max == ConstraintBounds.INFINITY) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            return MeasureSpec.makeMeasureSpec(max, min == max ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }

        @Override
        public void placeAt(int x, int y) {
            super.placeAt(x, y);
            view.layout(x, y, x + width, y + height);
        }

        /**
         * The given height or width is ignored: the view is measured unbounded both ways, so min
         * and max intrinsics are equal. Compose's AndroidViewHolder instead measures the view
         * against the given size.
         */
        private int intrinsic(boolean wide) {
            view.measure(spec(0, ConstraintBounds.INFINITY), spec(0, ConstraintBounds.INFINITY));
            return wide ? view.getMeasuredWidth() : view.getMeasuredHeight();
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return intrinsic(true);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return intrinsic(true);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return intrinsic(false);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return intrinsic(false);
        }
    }
}
