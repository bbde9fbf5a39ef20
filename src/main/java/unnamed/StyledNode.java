package unnamed;

public interface StyledNode extends NodeBase {
    
    TextStyleSpec getTextStyle();
    
    LayoutSpec getLayout();
    
    /**
     * copy returns a StyledNode, so a copy keeps style and layout access.
     */
    StyledNode copy();
}
