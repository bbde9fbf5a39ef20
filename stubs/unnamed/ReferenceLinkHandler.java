package unnamed;

/** Stands in for the Markdown renderer's ReferenceLinkHandler. */
public interface ReferenceLinkHandler {
}
