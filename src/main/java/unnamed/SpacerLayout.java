/*
 * A markdown element that draws a node by appending its children to the output and then finishing
 * it. DEFAULT is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class SpacerLayout extends MarkdownElement {
    public static final SpacerLayout DEFAULT = new SpacerLayout(0, 0, 3);

    @Override
    public final void draw(MarkdownContext context, SyntaxNode node, OutputBuilder output, LinkMap links, RenderOptions options) {
        Toolkit.appendChildren(output, node, 0);
        output.finish();
    }

    public SpacerLayout(int startOffset, int endOffset, int flags) {
        super(startOffset, endOffset, flags);
    }
}
