/*
 * Builds and updates a CombinedClickableNode from the element's settings. a creates a fresh node,
 * and b applies the same settings to an existing node. b calls NodeUtils.update when the label
 * changes or onClick switches between null and non-null, and calls u1 when enabled differs from
 * the node's F or onClick's presence changed. equals and hashCode cover every constructor value,
 * so two elements with the same values compare equal.
 */
package unnamed

internal class ClickableNodeElement(
    val scope: MutableInteractionSource?,
    val state: IndicationNodeFactory?,
    val enabled: Boolean,
    val direction: () -> Unit,
    val label: String?,
    val onClick: (() -> Unit)?
) : ModifierNodeElement() {

    override fun a(): ModifierNode {
        // The constructor gets false and two nulls in fixed positions; b passes the same fixed
        // values to t1, so they stay the same across updates.
        val clickNode = CombinedClickableNode(
            scope, state, false, enabled, null, null, direction
        )
        clickNode.U = label
        clickNode.V = onClick
        clickNode.W = true
        clickNode.X = MutableLongObjectMap(6)
        clickNode.Y = MutableLongObjectMap(6)
        clickNode.e0 = -1L
        clickNode.l0 = -1L
        return clickNode
    }

    override fun b(node: ModifierNode) {
        val clickNode = node as CombinedClickableNode
        clickNode.W = true

        // Only a changed label or onClick switching between null and non-null calls NodeUtils.update.
        // Replacing one non-null onClick with another does not.
        if (clickNode.U != label) {
            clickNode.U = label
            NodeUtils.update(clickNode)
        }
        var onClickChanged = false
        val hadNoOnClick = clickNode.V == null
        val hasNoOnClickNow = onClick == null
        if (hadNoOnClick != hasNoOnClickNow) {
            clickNode.i1()
            NodeUtils.update(clickNode)
            onClickChanged = true
        }
        clickNode.V = onClick
        // F is read before t1 runs with the new enabled value, so this compares the old state
        // against the new one.
        val resetPointerInput = clickNode.F != enabled || onClickChanged

        clickNode.t1(scope, state, false, enabled, null, null, direction)

        // u1 is called with false and then with true, and only when enabled or onClick's presence
        // changed.
        if (resetPointerInput) {
            clickNode.u1(false)
            clickNode.u1(true)
        }
    }

    /**
     * direction and onClick are compared by identity, so passing a new lambda instance with the
     * same body makes the elements unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (ClickableNodeElement::class.java == other.javaClass) {
            val element = other as ClickableNodeElement
            return scope == element.scope &&
                state == element.state &&
                enabled == element.enabled &&
                direction === element.direction &&
                label == element.label &&
                onClick === element.onClick
        }
        return false
    }

    /**
     * The false and true constants stand in for the fixed values; the multipliers 29791 (31 cubed)
     * and 961 (31 squared) keep the same 31-based fold across those slots.
     */
    override fun hashCode(): Int {
        var result = scope?.hashCode() ?: 0
        result = result * 31 + (state?.hashCode() ?: 0)
        result = (result * 31 + false.hashCode()) * 31
        result = (result + enabled.hashCode()) * 29791
        result = (result + direction.hashCode()) * 31
        result = (result + (label?.hashCode() ?: 0)) * 31
        result = (result + (onClick?.hashCode() ?: 0)) * 961
        return result + true.hashCode()
    }
}
