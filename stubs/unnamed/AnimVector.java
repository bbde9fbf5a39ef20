package unnamed;

/** Stand-in for Compose's AnimationVector: the values an animation moves. */
public class AnimVector {
}

/** Stand-in for Compose's AnimationVector1D. */
final class Vector extends AnimVector {
    final float value;

    Vector(float value) {
        this.value = value;
    }
}

/** Stand-in for a scaled item whose scale may be animated: the animator, when there is one. */
final class Scalable {
    Animator animator;
}

/** Stand-in for a running animation's current value. */
interface Animator {
    Object currentValue();
}

