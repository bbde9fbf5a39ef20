/*
 * Answers whether the held scroll state's axis is vertical, returned as a boxed Boolean from a
 * no-argument callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class VerticalLayoutCheck implements Function0 {
    public final byte kind;
    public ScrollOrientationState state;

    public VerticalLayoutCheck(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean vertical = false;
        ScrollOrientationState state = this.state;

        // Both branches test state.d the same way, so kind does not affect the result; a null
        // state throws NullPointerException.
        switch (kind) {
            case 0: {
                if (state.d == AxisOrientation.Vertical) {
                    vertical = true;
                }
                return vertical;
            }
            default: {
                if (state.d == AxisOrientation.Vertical) {
                    vertical = true;
                }
                return vertical;
            }
        }
    }
}
