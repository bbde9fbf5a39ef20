package unnamed;

/**
 * Stand-in for Compose foundation's UpdatableAnimationState (a bring-into-view animation's state),
 * as frames drive it: when it started (Long.MIN_VALUE before the first frame), where it is, its
 * velocity and spec; SPEC is the target it animates toward.
 */
public class CoroutineContextHolder {
    static final Vector SPEC = new Vector(0f);
    long startNanos = Long.MIN_VALUE;
    float position;
    Vector velocity = new Vector(0f);
    FrameSpec spec;

    /** Stand-in for Compose's VectorizedAnimationSpec as the frames read it. */
    interface FrameSpec {
        long toDuration(Vector initial, Vector target, Vector velocity);

        Object getValueAt(long playTimeNanos, Vector initial, Vector target, Vector velocity);

        Object getVelocityAt(long playTimeNanos, Vector initial, Vector target, Vector velocity);
    }
}
