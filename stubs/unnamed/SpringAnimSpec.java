package unnamed;

/** Stand-in for Compose's SpringSpec: damping ratio, stiffness and the visibility threshold (null for none). */
public final class SpringAnimSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringAnimSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}

/** Stand-in for Compose's spring(); mask bit 4 leaves the visibility threshold out. */
final class AnimationSpecs {
    static SpringAnimSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // Mask bits 1 and 2 are ignored, so a defaulted damping ratio or stiffness is used as
        // passed instead of Compose's 1 and 1500.
        return new SpringAnimSpec(dampingRatio, stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}

/** Stand-in for material3's motion scheme: the springs it names. */
interface SpringSpecSource {
    SpringAnimSpec getGentleSpring();

    SpringAnimSpec getNonBouncySpring();

    SpringAnimSpec getStiffSpring();

    SpringAnimSpec getSlowSpring();

    SpringAnimSpec getFastSpring();

    SpringAnimSpec getStandardSpring();
}
