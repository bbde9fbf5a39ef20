package unnamed;

/** Stands in for the Markdown renderer's MarkdownContext. */
public interface MarkdownContext {
}
