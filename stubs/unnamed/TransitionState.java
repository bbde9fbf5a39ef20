package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the state of a transition between hidden and shown: its progress (0 hidden, 1 shown)
 * and two animated values as state, with the specs they animate by (third to sixth). There are no
 * frames here, so showing, hiding and animating go to the end at once.
 */
public final class TransitionState {
    public final StateValue progress = new StateValue(0f);
    public final StateValue first = new StateValue(0f);
    public final StateValue second = new StateValue(0f);
    public Object third, fourth, fifth, sixth;

    public Object show(Continuation<?> continuation) {
        progress.setValue(1f);
        return kotlin.Unit.INSTANCE;
    }

    public Object hide(Continuation<?> continuation) {
        progress.setValue(0f);
        return kotlin.Unit.INSTANCE;
    }
}

/** Stand-in for Compose's Animatable.animateTo on a float state: with no frames here, the value goes to the target at once. */
final class FloatAnimator {
    static Object animate(StateValue value, float target, Object spec, Object initialVelocity, Object block, Continuation<?> continuation, int mask) {
        // Spec, velocity and block are ignored, and Unit is returned at once, where animateTo runs
        // frames and returns an AnimationResult.
        value.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
