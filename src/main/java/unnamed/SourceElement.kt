/*
 * Creates an OnSizeChangedNode that holds the source callback, and on update writes the callback
 * again. Both paths set z to the same fixed value, and two elements are equal only when they hold
 * the identical source instance.
 */
package unnamed

internal class SourceElement : ModifierNodeElement() {
    var source: ((Any?) -> Unit)? = null

    override fun a(): ModifierNode {
        val node = OnSizeChangedNode()
        node.y = source
        node.z = -9223372034707292160L
        return node
    }

    override fun b(node: ModifierNode) {
        val sizeNode = node as OnSizeChangedNode
        sizeNode.y = source
        sizeNode.z = -9223372034707292160L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SourceElement) return false
        return source === other.source
    }

    override fun hashCode(): Int = source!!.hashCode()
}
