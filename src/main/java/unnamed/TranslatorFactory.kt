/*
 * Builds a TranslatorViewModel that carries the factory's scope, fresh repository and state
 * holders, and a binder whose message handler targets the new model. Later, bind replaces only the
 * scope on an existing model.
 */
package unnamed

internal class TranslatorFactory : ViewModelFactoryBase() {
    var scope: Operation? = null

    override fun create(): UiNode {
        val k = scope
        val e = TranslatorViewModel()
        e.scope = k
        e.repository = ListMapper.stateOf(null)
        e.stateFlow = ListMapper.stateOf(null)
        val y1 = MessageHandler(2)
        y1.target = e
        val b = TranslatorViewModelBinder()
        b.handler = y1
        e.delegate(b)
        return e
    }

    override fun bind(jv: UiNode) {
        (jv as TranslatorViewModel).scope = scope
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslatorFactory) return false
        // Two factories are equal only when they hold the very same scope object.
        return scope === other.scope
    }

    /**
     * scope is dereferenced with !!, so hashing requires scope to be set.
     */
    override fun hashCode(): Int = scope!!.hashCode()
}
