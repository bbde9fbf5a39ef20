/*
 * Holds the plain value types of translation results. TranslationClient.translate fills a
 * TranslateResult with empty notes and terms and only the text and pronunciation, while
 * fetchSuggestions supplies the KeyTerm list and cultural context separately.
 */
package unnamed

/** A translated text with its insights: cultural context ([notes]) and key terms ([terms]). */
data class TranslateResult(
    val originalText: String,
    val targetLanguage: String,
    val translatedText: String,
    val notes: String,
    val terms: List<KeyTerm>,
    val pronunciation: String
)

/** A history row with the translation it was made from. */
data class TranslationResult(val record: com.drarezo.data.TranslationEntity, val detail: TranslateResult)

/**
 * The data-class equality covers all four strings, while toString returns only translatedTerm, so
 * string templates and joins over KeyTerm lists print the translated terms.
 */
data class KeyTerm(val translatedTerm: String, val originalTerm: String, val type: String, val explanation: String) {
    /** The original phrase: the key-term sheet shows and speaks it. */
    @JvmField
    val value = originalTerm

    /** The term as it stands in the translation, where it is marked. */
    override fun toString() = translatedTerm
}
