/*
 * A failed markdown state that pairs the caught Throwable with a reference-link handler. equals
 * compares the throwables with equals but the handlers by identity. hashCode adds the handler's
 * hash to 31 times the result's hash. Both fields must be set before equals or hashCode is used.
 */
package unnamed;

public final class ErrorResult implements MarkdownState {
    public ReferenceLinkHandler referenceLinkHandler;

    public Throwable result;

    @Override
    public final ReferenceLinkHandler getReferenceLinkHandler() {
        return this.referenceLinkHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult other = (ErrorResult) obj;
        // Two handlers that are equal but distinct objects make the results unequal.
        return this.result.equals(other.result) && this.referenceLinkHandler == other.referenceLinkHandler;
    }

    @Override
    public final int hashCode() {
        return this.referenceLinkHandler.hashCode() + (this.result.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Error(result=" + this.result + ", referenceLinkHandler=" + this.referenceLinkHandler + ")";
    }
}
