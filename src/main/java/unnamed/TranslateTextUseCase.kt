/*
 * Validates and cleans input text, then asks the TranslationClient for a translation and, for
 * longer texts, suggestions. Input passes through blank, URL-only and API key checks, then
 * normalization and link masking, then word counting and source-language detection. A failed
 * translation returns a failure, while a failed suggestion fetch only leaves suggestions empty.
 * The cleaned text, not the raw input, is what gets translated and returned in TranslateResult.
 */
package unnamed

class TranslateTextUseCase(
    private val apiKey: String,
    private val inputText: String,
    private val requestedSourceLanguage: String,
    private val client: TranslationClient,
    private val targetLanguage: String,
    private val model: String,
    private val baseUrl: String,
    private val useStreaming: Boolean,
    private val systemPrompt: String,
    private val useCache: Boolean
) {
    suspend operator fun invoke(): Result<TranslateResult> {
        // The trimmed key is both validated and sent to the client, so a key of only spaces fails
        // here.
        val trimmedKey = apiKey.trim()

        // 1. Input Validation and Normalization
        when {
            // Checks run in order: blank text, then URL-only text, then a missing key, so the text
            // errors are reported before the key error.
            inputText.isBlank() -> return Result.failure(
                IllegalArgumentException("Please enter text to translate")
            )
            containsOnlyUrl(inputText) -> return Result.failure(
                IllegalArgumentException("URLs cannot be translated. Please enter text or sentences to translate.")
            )
            trimmedKey.isEmpty() -> return Result.failure(
                IllegalStateException("Please enter your Gemini API Key in Settings to translate.")
            )
        }
        // CRLF is replaced before a lone CR, so "a\r\nb" becomes "a\nb" and not "a\n\nb".
        val normalized = inputText
            .replace("\uFEFF", "")
            .replace("\u200B", "")
            .replace("\u200C", "")
            .replace("\u200D", "")
            .replace("\u00A0", " ")
            .replace("\r\n", "\n")
            .replace("\r", "\n")
        // Links inside the text are replaced by a placeholder before translating
        val cleanText = UrlPatterns.WEB_URL.replace(normalized, "[Link]")
            .lines()
            .map { it.replace(Regex("[ \\t]+"), " ").trim() }
            .joinToString("\n")
            .replace(Regex("\\n{3,}"), "\n\n")
            .trim()
        // Text of only zero-width characters is not blank at the first check but becomes blank
        // after normalization, so it fails here.
        if (cleanText.isBlank()) {
            return Result.failure(
                IllegalArgumentException("Please enter text to translate")
            )
        }
        // Each CJK character counts as one word, then those characters are turned into spaces and
        // the rest is split on whitespace; for example "你好 world" counts 2 + 1 = 3.
        val cjkCount = CJK_LANGUAGE_CHAR_REGEX.findAll(cleanText).count()
        val wordCount = cjkCount + cleanText
            .replace(CJK_LANGUAGE_CHAR_REGEX, " ")
            .trim()
            .takeIf { it.isNotBlank() }
            ?.split(WHITESPACE_REGEX)
            ?.count { it.isNotBlank() }
            .orZero()
        // Texts under 16 words skip the suggestion request.
        val isShortText = wordCount < 16
        // A blank or "auto" source language triggers detection on the cleaned text.
        val effectiveSourceLanguage = requestedSourceLanguage
            .takeIf { it.isNotBlank() && it != "auto" }
            ?: cleanText.trim().detectLanguage()

        // 2. Perform Translation Request
        val response = client.translate(
            cleanText,
            effectiveSourceLanguage,
            targetLanguage,
            model,
            trimmedKey,
            baseUrl,
            useStreaming,
            systemPrompt
        )

        if (response.isFailure) {
            return Result.failure(response.exceptionOrNull() ?: Exception("Translation failed"))
        }

        val translation = response.getOrThrow()

        // 3. Fetch suggestions for longer texts when enabled
        val suggestionsResult = if (!isShortText && useCache) {
            client.fetchSuggestions(
                cleanText,
                translation.translatedText,
                effectiveSourceLanguage,
                targetLanguage,
                model,
                trimmedKey,
                baseUrl
            ).getOrNull()
        } else {
            null
        }
        val suggestions = suggestionsResult?.first ?: emptyList()
        val pendingText = suggestionsResult?.second ?: ""

        // 4. Return Combined Result
        return Result.success(
            TranslateResult(
                cleanText,
                targetLanguage,
                translation.translatedText,
                pendingText,
                suggestions,
                translation.pronunciation
            )
        )
    }

    // Scripts are checked in a fixed order; kana wins over Han characters.
    private fun String.detectLanguage(): String {
        // An empty string returns the instruction sentence instead of a language name, and that
        // sentence is then sent to the client as the source language.
        if (isEmpty()) {
            return "Unknown; identify it carefully before translating."
        }
        return when {
            any { it.code in 0x3040..0x30FF } -> "Japanese"
            any {
                it.code in 0xAC00..0xD7AF ||
                    it.code in 0x1100..0x11FF ||
                    it.code in 0x3130..0x318F
            } -> "Korean"
            // One phrase from the traditional list or one traditional character anywhere in the
            // text is enough to pick Traditional; otherwise the answer is Simplified.
            any { it.code in 0x4E00..0x9FFF || it.code in 0x3400..0x4DBF } -> {
                val hasTraditionalPhrase = LanguageDetector.traditionalChinesePhrases.any { phrase ->
                    this.contains(phrase)
                }
                val hasTraditionalChar = any { it in LanguageDetector.traditionalChineseChars }
                if (!hasTraditionalPhrase && !hasTraditionalChar) "Chinese (Simplified)" else "Chinese (Traditional)"
            }
            // Any character in the Cyrillic block returns Russian here, before the code lookup
            // below that also has "uk".
            any { it.code in 0x0400..0x04FF } -> "Russian"
            any { it.code in 0x0600..0x06FF || it.code in 0x0750..0x077F } -> "Arabic"
            any { it.code in 0x0E00..0x0E7F } -> "Thai"
            any { it.code in 0x0900..0x097F } -> "Hindi"
            // One listed letter in either case is enough to choose Vietnamese; the list leaves out
            // letters that the detector's languages share, such as an acute e. Codes not in the
            // map become "" and then the Unknown instruction.
            any { VIETNAMESE_CHARS.indexOf(it, ignoreCase = true) >= 0 } -> "Vietnamese"
            else -> LanguageDetector.detectLanguageCode(this).lowercase().let { code ->
                when (code) {
                    "ar" -> "Arabic"
                    "cs" -> "Czech"
                    "da" -> "Danish"
                    "de" -> "German"
                    "el" -> "Greek"
                    "en" -> "English"
                    "es" -> "Spanish"
                    "fi" -> "Finnish"
                    "fr" -> "French"
                    "he" -> "Hebrew"
                    "hi" -> "Hindi"
                    "hu" -> "Hungarian"
                    "id" -> "Indonesian"
                    "it" -> "Italian"
                    "ja" -> "Japanese"
                    "ko" -> "Korean"
                    "nl" -> "Dutch"
                    "no" -> "Norwegian"
                    "pl" -> "Polish"
                    "pt" -> "Portuguese"
                    "ro" -> "Romanian"
                    "ru" -> "Russian"
                    "sv" -> "Swedish"
                    "th" -> "Thai"
                    "tr" -> "Turkish"
                    "uk" -> "Ukrainian"
                    "vi" -> "Vietnamese"
                    "zh" -> "Chinese"
                    "tl", "fil" -> "Filipino"
                    else -> ""
                }
            }.ifEmpty {
                "Unknown; identify it carefully before translating."
            }
        }
    }

    /**
     * Used for the word count, where text with no non-CJK words leaves the split chain null.
     */
    private fun Int?.orZero(): Int = this ?: 0

    private fun containsOnlyUrl(text: String): Boolean {
        val trimmed = text.trim()
        if (trimmed.isEmpty() || trimmed.contains(Regex("\\s"))) return false

        val urlMatch = UrlPatterns.WEB_URL.find(trimmed) ?: return false
        val detectedUrl = urlMatch.value
        return detectedUrl == trimmed ||
            trimmed.startsWith("http://") ||
            trimmed.startsWith("https://") ||
            trimmed.startsWith("www.")
    }

    private companion object {
        /**
         * Each character from the Han, Hiragana, Katakana or Hangul script is one match, which the
         * word count relies on.
         */
        val CJK_LANGUAGE_CHAR_REGEX = Regex("[\\p{IsHan}\\p{IsHiragana}\\p{IsKatakana}\\p{IsHangul}]")
        val WHITESPACE_REGEX = Regex("\\s+")
        const val VIETNAMESE_CHARS =
            "\u0111\u0110\u01a1\u01a0\u01b0\u01af\u1ea3\u1ea1\u0103\u1eb1\u1eaf\u1eb3\u1eb5\u1eb7\u1ea7\u1ea5\u1ea9\u1eab\u1ead\u1ebb\u1ebd\u1eb9\u1ec1\u1ebf\u1ec3\u1ec5\u1ec7\u1ec9\u0129\u1ecb\u1ecf\u1ecd\u1ed3\u1ed1\u1ed5\u1ed7\u1ed9\u1ee7\u0169\u1ee5\u1ef3\u00fd\u1ef7\u1ef9\u1ef5"
    }
}
