package unnamed;

/** Stands in for the Markdown renderer's generating provider: draws a syntax node into the output. */
public abstract class MarkdownElement {
    public final int startOffset;
    public final int endOffset;
    public final int flags;

    public MarkdownElement(int startOffset, int endOffset, int flags) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.flags = flags;
    }

    public abstract void draw(MarkdownContext context, SyntaxNode node, OutputBuilder output, LinkMap links, RenderOptions options);
}
