package unnamed;

import java.util.List;

/** Stands in for a Markdown syntax-tree node: its text and its children. */
public final class SyntaxNode {
    public final String text;
    public final List<SyntaxNode> children;

    public SyntaxNode(String text, List<SyntaxNode> children) {
        this.text = text;
        this.children = children;
    }
}
