package com.drarezo.data

/** A row of the history table `translations`. */
data class TranslationEntity(
    val id: Long = 0,
    val sourceText: String,
    val targetLanguage: String,
    val directTranslation: String,
    val culturalContext: String,
    val keyTermsJson: String,
    val timestamp: Long,
)
