/*
 * Lists the languages written with logograms and the Unicode scripts each one uses.
 * Alphabet.matches compares a character's script with the entry's script, so a katakana character
 * matches only KATAKANA, which only Japanese's set holds.
 */
package com.github.jaltebex.lingua.internal

import com.github.pemistahl.lingua.api.Language

/** The scripts a language is written in; a character matches when its Unicode script does. */
internal enum class Alphabet(private val script: Character.UnicodeScript) {
    HAN(Character.UnicodeScript.HAN),
    HIRAGANA(Character.UnicodeScript.HIRAGANA),
    KATAKANA(Character.UnicodeScript.KATAKANA);

    /**
     * chr.code is a single UTF-16 unit, so a character outside the Basic Multilingual Plane
     * arrives as a surrogate, whose script is UNKNOWN, and matches none of these entries.
     */
    fun matches(chr: Char): Boolean = Character.UnicodeScript.of(chr.code) == script
}

internal class LogogramLanguage(val language: Language, val alphabets: Set<Alphabet>)

internal object Constant {
    val LANGUAGES_SUPPORTING_LOGOGRAMS = setOf(
        LogogramLanguage(Language.CHINESE, setOf(Alphabet.HAN)),
        LogogramLanguage(Language.JAPANESE, setOf(Alphabet.HIRAGANA, Alphabet.KATAKANA, Alphabet.HAN)),
    )
}
