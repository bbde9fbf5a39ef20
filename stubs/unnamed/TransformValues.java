package unnamed;

/** Combines transforms: the first is applied, then the second. */
public final class TransformValues {
    private TransformValues() {
    }

    public static TransformValue combine(TransformValue first, TransformValue second) {
        return value -> second.apply(first.apply(value));
    }
}
