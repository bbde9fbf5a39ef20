package unnamed;

/** Stand-in for an animated float (Animatable): its current value is held in a state. */
public final class AnimatedFloat {
    public final MutableState state;

    public AnimatedFloat(MutableState state) {
        this.state = state;
    }
}
