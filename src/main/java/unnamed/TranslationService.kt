/*
 * Runs subtitle translation jobs and one-shot text translations. translate hands the cues to
 * SubtitleTranslationJob. After each batch its callback records the latest progress and saves the
 * whole job row before telling the caller, so a stopped job can be resumed from the database.
 * translateText builds one prompt from the preset, the custom prompt, the scene context and the
 * characters. The three lateinit fields must be assigned before either call.
 */
package unnamed

import com.drarezo.data.subtitle.SubtitleJobEntity

/** The subtitle repository: runs translation jobs through Gemini and keeps their progress in `subtitle_jobs`. */
class TranslationService {
    lateinit var dao: SubtitleJobDao
    lateinit var apiClient: TranslationClient
    lateinit var settings: SettingsStore

    private fun customPrompt() = settings.prefs.getString("custom_subtitle_prompt", "") ?: ""

    /** Translates [cues] batch by batch, saving the job after each batch; a saved job resumes at its first untranslated batch. */
    suspend fun translate(
        jobId: String, fileName: String, format: SubtitleFormat, cues: List<SubtitleCue>, targetLanguage: String,
        contextDescription: String, characters: List<CharacterProfile>, preset: TranslationRequest, model: String?,
        skipMarked: Boolean, onProgress: suspend (Int, Int, List<SubtitleCue>) -> Unit,
    ): Result<List<SubtitleCue>> {
        // The client's base URL field is reset on every call because generate and the calls made
        // by the job use that field.
        apiClient.baseUrl = settings.getBaseUrl()
        // The noise count is stored in every saved row and counts cues already flagged when
        // skipMarked is on; otherwise it is 0.
        val noise = if (skipMarked) cues.count { it.isTranslated } else 0
        // last holds the latest chunks done, chunks in all and cue list. Until the first batch it
        // is (0, 1, the input cues), and save always reads from it.
        var last = Triple(0, 1, cues)
        // Each save writes a full row built from last, so the translated cue count always matches
        // the cue list stored with it.
        fun save(status: String, resultText: String = "", error: String? = null) = dao.upsert(
            SubtitleJobEntity(
                jobId, fileName, format.name, targetLanguage, contextDescription, SubtitleConverters.listJson(characters), "",
                SubtitleConverters.cuesJson(last.third), last.second, last.first, cues.size, last.third.count { it.translatedText != null },
                noise, status, resultText, error, System.currentTimeMillis(),
            )
        )
        val result = SubtitleTranslationJob(
            settings.getApiKey(), cues, { done, total, list ->
                last = Triple(done, total, list)
                save("IN_PROGRESS")
                onProgress(done, total, list)
            }, 5, apiClient, targetLanguage, model ?: settings.getModel(), contextDescription, characters, customPrompt(), preset, skipMarked,
        )()
        result.onSuccess {
            // Success marks every chunk done: a last of (3, 4, cues) becomes (4, 4, result).
            last = Triple(last.second, last.second, it)
            // VTT sources are written back as VTT; every other format is written as SRT.
            save("COMPLETED", if (format == SubtitleFormat.SUBTITLE_VTT) SubtitleWriter.writeVtt(it) else SubtitleWriter.writeSrt(it))
        }.onFailure { if (last.first > 0) save("INTERRUPTED", error = it.localizedMessage) }
        return result
    }

    /** Plain text in one request. */
    suspend fun translateText(
        text: String, targetLanguage: String, contextDescription: String, characters: List<CharacterProfile>,
        preset: TranslationRequest, model: String?,
    ): String {
        apiClient.baseUrl = settings.getBaseUrl()
        val custom = customPrompt().localizePreset(targetLanguage)
        val prompt = buildString {
            appendLine("Translate the text below into natural, idiomatic $targetLanguage. Output ONLY the translation.")
            appendLine("Target Language: $targetLanguage")
            // Only the custom preset with a non-blank custom prompt replaces the directives. Any
            // other preset sends its directives and then appends a non-blank custom prompt: the
            // anime preset with "keep puns" sends both lines.
            appendLine(if (preset.bypassIntegratedPreset && custom.isNotBlank()) custom else preset.directorsCutPreset.localizePreset(targetLanguage))
            if (!preset.bypassIntegratedPreset && custom.isNotBlank()) appendLine(custom)
            if (contextDescription.isNotBlank()) appendLine("<scene_context>\n${contextDescription.trim()}\n</scene_context>")
            // Characters with blank names are skipped, and at most 15 are sent, matching the
            // screen's limit.
            characters.filter { it.name.isNotBlank() }.take(15).forEach { appendLine("- ${it.name.trim()}: ${it.visualDescription.trim()}") }
            append("<text>\n$text\n</text>")
        }
        return apiClient.generate(prompt, model ?: settings.getModel(), settings.getApiKey().trim()).trim()
    }

    companion object {
        /** The id of the job for this text, file, language and noise guard (the text trimmed). */
        @JvmStatic
        fun buildContent(text: String, fileName: String, targetLanguage: String, guard: Boolean): String =
            java.util.UUID.nameUUIDFromBytes("${text.trim()}\u0000$fileName\u0000$targetLanguage\u0000$guard".toByteArray()).toString()
    }
}
