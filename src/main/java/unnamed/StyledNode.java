package unnamed;

/**
 * Contract for a linked node that exposes a text style and a layout and can copy itself.
 */
public interface StyledNode extends LinkedNode {
    
    TextStyle getTextStyle();
    
    LayoutSpec getLayout();
    
    StyledNode copy();
}
