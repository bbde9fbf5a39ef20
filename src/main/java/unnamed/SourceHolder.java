/*
 * Holds one HeldDelegate, fixed at construction, behind the DelegateHolder interface.
 */
package unnamed;

public final class SourceHolder implements DelegateHolder {
    public final HeldDelegate delegate;

    public SourceHolder(HeldDelegate delegate) {
        this.delegate = delegate;
    }
}
