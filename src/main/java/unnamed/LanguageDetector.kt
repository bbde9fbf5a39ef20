/*
 * Detects a text's language with a Lingua detector limited to ten Latin-script languages, built
 * once on the first call. The result's ISO 639-1 enum name is lowercased, so English text gives
 * "en".
 */
package unnamed

import com.github.pemistahl.lingua.api.Language
import com.github.pemistahl.lingua.api.LanguageDetectorBuilder

/** Tells a text's language: Traditional Chinese marks, and Lingua for Latin-script languages. */
object LanguageDetector {
    val traditionalChinesePhrases = listOf("什麼", "這樣", "謝謝", "沒有", "現在", "時間")
    const val traditionalChineseChars = "這個們來時說話國會學對書車馬門見長開關聽讀寫畫愛過還進發點體語誰認識謝應該麼樣為與從經現電問題"

    // Built on first use, from the few languages the script checks leave to it.
    private val detector by lazy {
        LanguageDetectorBuilder.fromLanguages(
            Language.ENGLISH, Language.FRENCH, Language.GERMAN, Language.SPANISH, Language.ITALIAN,
            Language.PORTUGUESE, Language.DUTCH, Language.INDONESIAN, Language.TURKISH, Language.POLISH
        ).build()
    }

    /** The ISO 639-1 code of the text's language, "none" when unsure. */
    fun detectLanguageCode(text: String): String = detector.detectLanguageOf(text).isoCode639_1.name.lowercase()
}

object UrlPatterns {
    /**
     * Turns the platform's web-address pattern into a Kotlin Regex once, when the object is first
     * initialised.
     */
    val WEB_URL = android.util.Patterns.WEB_URL.toRegex()
}
