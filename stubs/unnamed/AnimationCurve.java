package unnamed;

/** Stand-in for Compose's VectorizedAnimationSpec: the value and velocity of an animation at a play time, and how long it runs. */
public interface AnimationCurve {
    boolean isInfinite();

    long getDurationNanos(AnimVector initial, AnimVector target, AnimVector velocity);

    AnimVector valueAt(long playTimeNanos, AnimVector initial, AnimVector target, AnimVector velocity);

    AnimVector velocityAt(long playTimeNanos, AnimVector initial, AnimVector target, AnimVector velocity);
}

/** Stand-in for Compose's VectorizedDurationBasedAnimationSpec: the animation one iteration of a repeat plays. */
interface DurationCurve {
    /**
     * Unlike Compose's VectorizedDurationBasedAnimationSpec, this interface has no durationMillis
     * or delayMillis.
     */
    AnimVector valueAt(long playTimeNanos, AnimVector initial, AnimVector target, AnimVector velocity);

    AnimVector velocityAt(long playTimeNanos, AnimVector initial, AnimVector target, AnimVector velocity);
}

/** Stand-in for Compose's RepeatMode. */
enum LoopMode { Restart, Reverse }
