package unnamed;

/** A transform of a float value. */
public interface TransformValue {
    float apply(float value);
}
