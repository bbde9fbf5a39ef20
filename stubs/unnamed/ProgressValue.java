package unnamed;

/** Stand-in for a transition's progress: the fraction from start (0) to end (1). */
public interface ProgressValue {
    float fraction();
}
