package unnamed;

/** Stand-in for Compose foundation's UpdatableAnimationState (a bring-into-view animation's state). */
public class CoroutineContextHolder {
}
