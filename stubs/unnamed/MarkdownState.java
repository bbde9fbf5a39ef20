package unnamed;

/** Stands in for the Markdown renderer's State (loading, success, error): each carries its link handler. */
public interface MarkdownState {
    ReferenceLinkHandler getReferenceLinkHandler();
}
