package unnamed;

/** Stand-in for rememberComposableLambda under another name. */
public final class LambdaMemo {
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        // A new lambda is made on every call; rememberComposableLambda keeps one across
        // recompositions and only updates its block.
        return new ComposableLambda(key, block);
    }
}
