package unnamed;

/** Stand-in for an animation frame: the value it has reached. */
public final class AnimationSnapshot {
    public final float value;

    public AnimationSnapshot(float value) {
        this.value = value;
    }
}
