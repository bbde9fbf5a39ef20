/*
 * Builds EnumMap and EnumSet from varargs, using the reified type for the enum class when nothing
 * is passed.
 */
package com.github.jaltebex.lingua.internal.util.extension

import java.util.EnumMap
import java.util.EnumSet

internal inline fun <reified K : Enum<K>, V> enumMapOf(vararg pairs: Pair<K, V>): EnumMap<K, V> {
    // EnumMap's map-copying constructor throws on an empty non-EnumMap, so the empty case passes
    // the class.
    return if (pairs.isNotEmpty()) EnumMap(mapOf(*pairs)) else EnumMap(K::class.java)
}

internal inline fun <reified E : Enum<E>> enumSetOf(vararg elements: E): EnumSet<E> {
    return when (elements.size) {
        0 -> EnumSet.noneOf(E::class.java)
        1 -> EnumSet.of(elements[0])
        2 -> EnumSet.of(elements[0], elements[1])
        3 -> EnumSet.of(elements[0], elements[1], elements[2])
        4 -> EnumSet.of(elements[0], elements[1], elements[2], elements[3])
        5 -> EnumSet.of(elements[0], elements[1], elements[2], elements[3], elements[4])
        else -> EnumSet.of(elements[0], *elements.drop(1).toTypedArray())
    }
}
