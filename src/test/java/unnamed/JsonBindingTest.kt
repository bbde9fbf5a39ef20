/*
 * Checks that a binding pairs a Moshi adapter for boxed Int with a mutable property reference:
 * JSON read by the adapter is set through the reference, and reading back through it serializes to
 * the same text.
 */
package unnamed

import com.squareup.moshi.Moshi
import kotlin.reflect.KMutableProperty1
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonBindingTest {
    class Point(var x: Int)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun bindingReadsAndWritesItsProperty() {
        val adapter = Moshi.Builder().build().adapter<Any>(Int::class.javaObjectType)
        /**
         * The unchecked cast lets the typed property reference stand in for an Any-to-Any
         * property.
         */
        val binding = JsonBinding("x", adapter, MutablePropertyRef(Point::x as KMutableProperty1<Any, Any>), null, 0)
        val point = Point(0)
        val property = binding.property as MutablePropertyRef
        property.set(point, binding.adapter.fromJson("7"))
        assertEquals(7, point.x)
        assertEquals("7", binding.adapter.toJson(property.get(point)))
    }
}
