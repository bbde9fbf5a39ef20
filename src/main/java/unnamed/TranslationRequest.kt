/*
 * Keeps the translation presets as plain data. Each preset's directive text holds a
 * {TARGET_LANGUAGE} placeholder that localizePreset fills in. The order of Presets.ALL is the
 * order of the screen's preset chips. The custom preset sets bypassIntegratedPreset, so
 * translateText sends the user's custom prompt in place of its directives when that prompt is not
 * blank.
 */
package unnamed

/** A subtitle preset: the tone directives sent with each batch ([directorsCutPreset]). */
data class TranslationRequest(
    @JvmField val id: String,
    val bypassIntegratedPreset: Boolean,
    val directorsCutPreset: String,
) {
    companion object {
        @JvmField
        val DEFAULT = TranslationRequest(
            "cinematic", false,
            "Cinematic: natural, emotionally faithful spoken {TARGET_LANGUAGE} dialogue; keep each line short enough to read at a glance, " +
                "keep names, and match each speaker's register, slang and politeness.",
        )

        /** A prompt for the cues a batch reply left out, in the same JSON contract. */
        fun buildRecoveryPrompt(targetLanguage: String, cues: List<SubtitleCue>) = buildString {
            appendLine("Some subtitle cues were left untranslated. Translate each of them into natural spoken $targetLanguage.")
            appendLine("Target Language: $targetLanguage")
            appendLine("Output ONLY a JSON object with exactly the same keys, each mapped to its translation.")
            appendLine("<input_to_translate>")
            appendLine(org.json.JSONObject().apply { cues.forEach { put(it.id.toString(), it.text) } }.toString(2))
            append("</input_to_translate>")
        }
    }
}

typealias StudioPreset = TranslationRequest
typealias SubtitlePreset = TranslationRequest
typealias SubtitlePresets = Presets

object Presets {
    @JvmField
    val ALL = listOf(
        TranslationRequest.DEFAULT,
        TranslationRequest("anime", false, "Anime: lively {TARGET_LANGUAGE} that keeps honorifics, catchphrases and attack names as fans expect them."),
        TranslationRequest("documentary", false, "Documentary: clear, neutral, precise {TARGET_LANGUAGE}; keep terms and figures exact."),
        TranslationRequest("custom", true, "Follow the usual conventions of {TARGET_LANGUAGE} subtitles."),
    )

    /** The preset of [id], or the default (cinematic) one. */
    @JvmStatic
    fun fromId(id: String) = ALL.firstOrNull { it.id == id } ?: TranslationRequest.DEFAULT
}

/** The preset or custom instructions for [targetLanguage]. */
fun String.localizePreset(targetLanguage: String) = replace("{TARGET_LANGUAGE}", targetLanguage).trim()
