package unnamed;

/**
 * Holds the delegate given at construction; it is never reassigned.
 */
public final class SourceHolder implements a41 {
    public final nx0 delegate;

    public SourceHolder(nx0 delegate) {
        this.delegate = delegate;
    }
}
