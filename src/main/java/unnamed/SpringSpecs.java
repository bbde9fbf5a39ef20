/*
 * All six specs are created once, when the class loads. Each getter returns the same shared
 * instance every time, so callers must not expect a fresh spec per call.
 */
package unnamed;

/**
 * Predefined spring specs, each built from a damping ratio and a stiffness.
 */
public final class SpringSpecs implements SpringSpecSource {
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    /**
     * Every spec passes null and 4 as the last two arguments. Stiffness ranges from 200
     * (quickSpring) to 3800 (fastSpring).
     */
    public static final SpringAnimSpec standardSpring = AnimationSpecs.spring(0.8f, 380.0f, null, 4);
    /**
     * The lowest first argument of the six, 0.6. The three specs with 1.0 are stiff, fast and
     * nonBouncy.
     */
    public static final SpringAnimSpec gentleSpring = AnimationSpecs.spring(0.6f, 800.0f, null, 4);
    public static final SpringAnimSpec quickSpring = AnimationSpecs.spring(0.8f, 200.0f, null, 4);
    public static final SpringAnimSpec stiffSpring = AnimationSpecs.spring(1.0f, 1600.0f, null, 4);
    public static final SpringAnimSpec fastSpring = AnimationSpecs.spring(1.0f, 3800.0f, null, 4);
    public static final SpringAnimSpec nonBouncySpring = AnimationSpecs.spring(1.0f, 800.0f, null, 4);
    
    @Override
    public final SpringAnimSpec getGentleSpring() {
        return gentleSpring;
    }
    
    @Override
    public final SpringAnimSpec getNonBouncySpring() {
        return nonBouncySpring;
    }
    
    @Override
    public final SpringAnimSpec getStiffSpring() {
        return stiffSpring;
    }

    @Override
    public final SpringAnimSpec getSlowSpring() {
        // Returns quickSpring, which has the lowest stiffness of the six, 200.
        return quickSpring;
    }
    
    @Override
    public final SpringAnimSpec getFastSpring() {
        return fastSpring;
    }
    
    @Override
    public final SpringAnimSpec getStandardSpring() {
        return standardSpring;
    }
}
