/*
 * An element with no fields: update detaches any element the EmptyNode holds and clears it, and
 * all instances are equal and hash to 0.
 */
package unnamed

class EmptyNodeElement : ViewModelFactoryBase() {
    override fun create() = EmptyNode()
    
    override fun update(node: Modifier) {
        (node as EmptyNode).apply {
            if (element != null) detach(element!!)
            element = null
            element = null
        }
    }
    
    override fun equals(other: Any?) = this === other || other is EmptyNodeElement
    override fun hashCode() = 0
}
