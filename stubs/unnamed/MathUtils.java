package unnamed;

/** Stand-in for small Kotlin and Compose helpers under the name the code uses. */
public class MathUtils {
    /** The cached Rounded.Key icon. */
    public static VectorIcon roundedKey;

    protected MathUtils() {
    }

    public static IntSpan range(int start, int endExclusive) {
        return new IntSpan(start, endExclusive);
    }

    /** The semantics configuration of a node. */
    public static NodeConfig nodeOf(TargetNode node) {
        return node.config;
    }

    public static float clamp(float value, float min, float max) {
        // If min exceeds max this returns min; Kotlin's coerceIn throws.
        return Math.max(min, Math.min(max, value));
    }

    /** The layout node a modifier node belongs to. */
    public static LayoutNode layoutNodeOf(TargetNode node) {
        return node.layoutNode;
    }
}
