package unnamed;

/** Stand-in for the UI toolkit updateChangedFlags (the composer runs every body, so the bits pass through) and the Markdown renderer helpers. */
public final class Toolkit {
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** Appends the text of node's children, from the child at from on. */
    public static void appendChildren(OutputBuilder output, SyntaxNode node, int from) {
        for (SyntaxNode child : node.children.subList(from, node.children.size())) output.text.append(child.text);
    }

    public static VectorIcon deleteIcon() {
        return new ImageVector("Delete");
    }
}
