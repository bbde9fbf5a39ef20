/*
 * Builds and updates a ValueNode from a (Any) -> Float function. update always replaces the node's
 * function, and two elements are equal only when they hold the same function instance.
 */
package unnamed

class ValueNodeElement(private val value: (Any) -> Float) : ViewModelFactoryBase() {
    override fun create(): Modifier = ValueNode(value)
    override fun update(node: Modifier) {
        (node as ValueNode).apply {
            value = this@ValueNodeElement.value
        }
    }
    
    override fun equals(other: Any?) =
        this === other || (other is ValueNodeElement && value === other.value)
    
    override fun hashCode() = value.hashCode()
}
