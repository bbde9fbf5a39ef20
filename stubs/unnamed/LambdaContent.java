package unnamed;

/** Stand-in for the runtime's ComposableLambdaImpl under another name. */
public final class LambdaContent extends ComposableLambda {
    /**
     * tracked is ignored here; ComposableLambdaImpl uses it to decide whether to track
     * recomposition scopes.
     */
    public LambdaContent(int key, boolean tracked, Object block) {
        super(key, block);
    }
}
