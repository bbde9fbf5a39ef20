/*
 * Checks three small helpers: which characters count as logograms, building enum maps and sets
 * from pairs or elements, and incrementing per-key counters in a mutable map.
 */
package com.github.jaltebex.lingua.internal.util.extension

import java.time.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExtensionsTest {
    @Test
    fun logogramsAreHanKanaNotLettersOrSpaces() {
        assertTrue('漢'.isLogogram())
        assertTrue('か'.isLogogram())
        assertFalse('a'.isLogogram())
        // U+3000 is the ideographic space, so it is rejected even though it sits among CJK
        // characters.
        assertFalse('\u3000'.isLogogram())
    }

    @Test
    fun enumMapsAndSetsWithAndWithoutElements() {
        assertTrue(enumMapOf<DayOfWeek, Int>().isEmpty())
        // A repeated key keeps the last value given, so MONDAY maps to 2.
        assertEquals(mapOf(DayOfWeek.MONDAY to 2), enumMapOf(DayOfWeek.MONDAY to 1, DayOfWeek.MONDAY to 2))
        assertTrue(enumSetOf<DayOfWeek>().isEmpty())
        assertEquals(DayOfWeek.values().toSet(), enumSetOf(*DayOfWeek.values()))
    }

    @Test
    fun countersStartFromZero() {
        // An absent key counts as zero, so two increments give 2.
        val counts = mutableMapOf<String, Int>()
        counts.incrementCounter("a")
        counts.incrementCounter("a")
        assertEquals(2, counts["a"])
    }
}
