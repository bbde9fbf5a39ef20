/*
 * Adds one to a key's count, treating a missing key as zero.
 */
package com.github.jaltebex.lingua.internal.util.extension

internal fun <T> MutableMap<T, Int>.incrementCounter(key: T) {
    put(key, getOrDefault(key, 0) + 1)
}
