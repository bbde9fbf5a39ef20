/*
 * Builds and updates a BorderModifierNode from a width, brush and shape. update compares each
 * value with the node's current one and copies only those that differ, marking the node's
 * invalidation dirty for each change. Equality and hashing use the same three values, and width is
 * compared through DpUtils.equal.
 */
package unnamed

class BorderModifierNodeElement(
    private val width: Dp,
    private val brush: Brush,
    private val shape: Shape
) : ViewModelFactoryBase() {
    override fun create() = BorderModifierNode(width, brush, shape)
    override fun update(node: Modifier) {
        (node as BorderModifierNode).apply {
            if (!DpUtils.equal(this.width, this@BorderModifierNodeElement.width)) {
                this.width = this@BorderModifierNodeElement.width
                invalidation.markDirty()
            }
            if (this.brush != this@BorderModifierNodeElement.brush) {
                this.brush = this@BorderModifierNodeElement.brush
                invalidation.markDirty()
            }
            if (this.shape != this@BorderModifierNodeElement.shape) {
                this.shape = this@BorderModifierNodeElement.shape
                invalidation.markDirty()
                // Only a shape change also calls DrawInvalidator.invalidate on the node; width and
                // brush changes just mark invalidation dirty.
                DrawInvalidator.invalidate(node)
            }
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderModifierNodeElement) return false
        return DpUtils.equal(width, other.width) && brush == other.brush && shape == other.shape
    }
    
    override fun hashCode(): Int {
        // Combines the three compared fields with the usual multiplier of 31, so elements that are
        // equal by field produce the same hash.
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }
    
    override fun toString() = "BorderModifierNodeElement(width=${DpUtils.format(width)}, brush=$brush, shape=$shape)"
}
