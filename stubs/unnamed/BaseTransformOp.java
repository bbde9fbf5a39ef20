package unnamed;

/** An operation from one TransformValue to another. */
public abstract class BaseTransformOp {
    public abstract TransformValue apply(TransformValue value);
}
