/*
 * Supplies a boxed value from the progress of an optional TransitionState, chosen by kind. Kind 0
 * and any unlisted kind return whether progress is above zero. Kind 1 returns progress with 1 as
 * the default, and kinds 2 and 3 return progress with 0 as the default.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSource implements Function0<Object> {

    public final byte kind;

    public TransitionState target;

    public ValueSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        TransitionState target = this.target;

        switch (kind) {
            case 0:
                // With no target, the 0 default makes this false.
                return (target != null ? ((Number) target.progress.getValue()).floatValue() : 0.0F) > 0.0F;
            case 1:
                return target != null ? ((Number) target.progress.getValue()).floatValue() : 1.0F;
            case 2:
                return target != null ? ((Number) target.progress.getValue()).floatValue() : 0.0F;
            case 3:
                return target != null ? ((Number) target.progress.getValue()).floatValue() : 0.0F;
            default:
                return (target != null ? ((Number) target.progress.getValue()).floatValue() : 0.0F) > 0.0F;
        }
    }
}
