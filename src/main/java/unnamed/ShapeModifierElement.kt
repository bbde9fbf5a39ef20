/*
 * Carries start, end and direction into a ShapeModifier node: a builds a new node with them and b
 * copies them onto an existing one, while equals and hashCode compare the same three values.
 */
package unnamed

internal class ShapeModifierElement : ModifierNodeElement() {

    var start: AnchoredState? = null
    var end: AnchorsHolder? = null
    var direction: AxisOrientation? = null

    override fun a(): ModifierNode {
        val node = ShapeModifier()
        node.start = start
        node.end = end
        node.direction = direction
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeModifierElement) return false
        return start == other.start && end == other.end && direction === other.direction
    }

    override fun hashCode(): Int {
        // hashCode needs all three fields non-null, unlike equals, which accepts nulls.
        var result = start!!.hashCode() * 31
        result = Hashing.mix((end!!.hashCode() + result) * 31, 31, false)
        return direction!!.hashCode() + result
    }

    override fun b(jv: ModifierNode) {
        val node = jv as ShapeModifier
        node.start = start
        node.end = end
        node.direction = direction
    }
}
