package unnamed;

/** Stand-in for the background modifier. */
public final class DrawUtils {
    public static ModifierChain background(Object modifier, long color, Object shape) {
        return ModifierChain.of(modifier).background(color, shape);
    }
}
