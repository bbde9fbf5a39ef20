/*
 * Builds and updates a MultiFieldNode from a key, scope and handler. update always copies all
 * three, but only a changed key clears the node's valid flag and calls NodeUtils.update. equals
 * compares key by equality and scope and handler by identity.
 */
package unnamed

class MultiFieldNodeElement<T>(
    private val key: Key,
    private val scope: Operation,
    private val handler: Handler
) : ViewModelFactoryBase() {
    override fun create(): Modifier = MultiFieldNode(key, scope, handler)
    override fun update(node: Modifier) {
        (node as MultiFieldNode).apply {
            val keyChanged = key != this@MultiFieldNodeElement.key
            key = this@MultiFieldNodeElement.key
            scope = this@MultiFieldNodeElement.scope
            handler = this@MultiFieldNodeElement.handler
            if (keyChanged) {
                valid = false
                NodeUtils.update(this)
            }
        }
    }
    
    override fun equals(other: Any?) =
        this === other || (other is MultiFieldNodeElement<*> && key == other.key &&
            scope === other.scope && handler === other.handler)
    
    override fun hashCode() = (key.hashCode() * 31 + scope.hashCode()) * 31 + handler.hashCode()
}
