/*
 * Tests whether a non-whitespace character matches any alphabet used by logogram-supporting
 * languages.
 */
package com.github.jaltebex.lingua.internal.util.extension

import com.github.jaltebex.lingua.internal.Constant

internal fun Char.isLogogram(): Boolean {
    return !isWhitespace() && scriptsWithLogograms.any { it.matches(this) }
}

/**
 * Collected once when the file loads, with duplicate alphabets dropped.
 */
private val scriptsWithLogograms = Constant.LANGUAGES_SUPPORTING_LOGOGRAMS.asSequence().flatMap { it.alphabets }.toSet()
