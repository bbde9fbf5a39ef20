package unnamed;

/** Stand-in for the UI toolkit composableLambda under the name the code uses. */
public final class ComposableLambdas {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // A new wrapper is made on every call, whereas Compose's composableLambda remembers one
        // per call site and updates its block.
        return new ComposableLambda(key, block);
    }
}
