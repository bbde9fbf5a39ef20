/*
 * Translates subtitle cues chunk by chunk through a text-generation client, resuming at the first
 * chunk that still has an untranslated cue. Invoking the job first normalizes the markers
 * according to skipMarked and picks the cue indices to work on. It then groups those indices into
 * chunks and, for each remaining chunk, builds a prompt with presets, scene context, a character
 * list, up to five earlier translated cues and the chunk as a JSON object keyed by cue id. Parsed
 * replies are merged into one mutable working list, which feeds both the next prompt's context and
 * onProgress. The first failed chunk ends the run with a failure.
 */
package unnamed

import org.json.JSONObject

/**
 * Each invocation builds its own working list from cues, so the constructor list itself is never
 * modified and the job can be invoked again.
 */
class SubtitleTranslationJob(
    private val apiKey: String,
    private val cues: List<SubtitleCue>,
    private val onProgress: suspend (Int, Int, List<SubtitleCue>) -> Unit,
    private val contextWindowSize: Int,
    private val geminiService: TranslationClient,
    private val targetLanguage: String,
    private val model: String,
    private val sceneContext: String,
    private val characters: List<CharacterProfile>,
    private val customInstructions: String,
    private val studioPreset: StudioPreset,
    private val skipMarked: Boolean
) {
    suspend operator fun invoke(): Result<List<SubtitleCue>> {
        val trimmedApiKey = apiKey.trim()
        // The key is checked after trimming, so a key of only spaces fails here before any cue is
        // processed or reported.
        if (trimmedApiKey.isEmpty()) return Result.failure(IllegalStateException("Please enter your Gemini API Key in Settings to translate."))
        if (cues.isEmpty()) return Result.failure(IllegalArgumentException("No subtitle cues found to translate."))

        // 1. Pre-process list to normalize markers based on current skipMarked setting
        val initialCues = cues.map { cue ->
            if (skipMarked && cue.isTranslated && cue.translatedText == null) {
                // Marked cues without a translation keep their original text as translation
                cue.copy(isTranslated = true, translatedText = cue.text)
            } else if (!skipMarked) {
                // If not skipping marked, clear the marker but keep any translation
                cue.copy(isTranslated = false)
            } else {
                // With skipMarked on, marked cues that already have a translation and all unmarked
                // cues pass through unchanged.
                cue
            }
        }.toMutableList()

        // 2. Filter cues to process
        val cuesToTranslateIndices = initialCues.indices.filter { idx ->
            !skipMarked || !initialCues[idx].isTranslated
        }

        // For example, with skipMarked on and every cue marked, no index is selected, so progress
        // is reported as 1 of 1 and the normalized list is returned without any request.
        if (cuesToTranslateIndices.isEmpty()) {
            onProgress(1, 1, initialCues)
            return Result.success(initialCues)
        }

        // Batches hold positions in initialCues, not cue ids; the fallback of one chunk only
        // applies to an empty batch list, and in that case firstMissingChunk is -1 as well.
        val batches = TranslationUtils.chunkIndices(cuesToTranslateIndices, initialCues)
        val totalChunks = if (batches.isEmpty()) 1 else batches.size

        // 3. Find starting chunk for resuming translation progress
        val firstMissingChunk = batches.indexOfFirst { batch ->
            batch.any { idx -> initialCues[idx].translatedText == null }
        }

        // Every selected cue already carries translatedText, for example from an earlier partial
        // run, so completion is reported without sending any request.
        if (firstMissingChunk == -1) {
            onProgress(totalChunks, totalChunks, initialCues)
            return Result.success(initialCues)
        }

        // Rolling context init from formerly translated cues
        val rollingContext = mutableListOf<SubtitleCue>()
        // When resuming at a later chunk, the context is seeded with the last five translated cues
        // in list order, leaving out marked cues when skipping; starting at chunk 0 leaves the
        // context empty.
        if (firstMissingChunk > 0) {
            val prevTranslatedCues = initialCues.filter { cue -> cue.translatedText != null && (!skipMarked || !cue.isTranslated) }
            rollingContext.addAll(prevTranslatedCues.takeLast(5))
        }

        // Progress is reported 1-based as chunkIdx + 1 out of totalChunks, so the final report
        // always equals totalChunks.
        for (chunkIdx in firstMissingChunk until totalChunks) {
            val indicesInChunk = batches[chunkIdx]
            val chunk = indicesInChunk.map { initialCues[it] }
            if (chunk.isEmpty()) {
                onProgress(chunkIdx + 1, totalChunks, initialCues.toList())
                continue
            }

            // Check if chunk already fully translated
            val allTranslated = chunk.all { it.translatedText != null }
            // Chunks after the first incomplete one may already be finished; they are skipped
            // without a request but still reported.
            if (allTranslated) {
                onProgress(chunkIdx + 1, totalChunks, initialCues.toList())
                continue
            }

            // 4. Build the translation prompt
            val promptBuilder = buildString {
                appendLine("<system_instruction>")
                appendLine("You are an expert film, television, and media subtitle localization specialist.")
                appendLine("Your mission is to translate dialogue cues into natural, authentic spoken $targetLanguage.\n")
                
                appendLine("### TARGET LANGUAGE:")
                appendLine("Target Language: $targetLanguage")
                appendLine("CRITICAL REQUIREMENT: Translate the dialogue cues strictly into natural, authentic $targetLanguage. All translations must sound native and idiomatic. Do NOT output in English or any other language unless a specific term is an untranslatable proper name or brand.\n")

                val cleanCustomInstructions = customInstructions.localizePreset(targetLanguage)
                // Custom instructions replace the integrated preset only when bypass is set and
                // they are non-blank; with bypass set and blank instructions, the integrated
                // preset is still used.
                val effectivePreset = if (studioPreset.bypassIntegratedPreset && cleanCustomInstructions.isNotBlank()) {
                    cleanCustomInstructions
                } else {
                    studioPreset.directorsCutPreset.localizePreset(targetLanguage)
                }

                appendLine("### Translation Directives & Tone:")
                appendLine(effectivePreset)
                appendLine()

                // Without bypass, non-blank custom instructions are added after the integrated
                // preset instead of replacing it, so they never appear twice.
                if (!studioPreset.bypassIntegratedPreset && cleanCustomInstructions.isNotBlank()) {
                    appendLine("### Additional Custom Instructions:")
                    appendLine(cleanCustomInstructions)
                    appendLine()
                }

                appendLine("### Output Rules & Strict 1:1 Cue Alignment:")
                appendLine("1. **STRICT 1:1 ID ALIGNMENT (Zero Shift / Zero Split)**:")
                appendLine("   - Each key in <input_to_translate> corresponds to EXACTLY ONE subtitle cue timestamp.")
                appendLine("   - The value for key \"<id>\" MUST be the COMPLETE translation of ONLY the text found in that specific input key \"<id>\".")
                appendLine("   - **NEVER** split a sentence from one key into the next key (e.g. if key \"63\" has \"I don't know if you're ever gonna see these.\", key \"63\"'s value must contain the full translated sentence; NEVER put the ending of that sentence into key \"64\").")
                appendLine("   - **NEVER** shift or cascade translations into subsequent keys. Key \"64\" MUST translate ONLY the text provided in key \"64\".")
                appendLine("2. **EXACT KEY MATCH**: Output MUST contain the EXACT same set of integer string keys as provided in <input_to_translate>. Do not omit keys, do not invent new keys, and do not merge keys.")
                appendLine("3. **MULTILINE & MULTI-SPEAKER CUES**: If an input cue contains multiple lines or dialogue hyphens (e.g. \"- Line 1\\n- Line 2\"), maintain the entire translated dialogue within that SAME single key.")
                appendLine("4. **JSON FORMAT ONLY**: Output ONLY a valid JSON object mapping integer string keys to translated string values: {\"<id>\": \"<translated text strictly in $targetLanguage>\"}. Do not include markdown code blocks, conversational comments, or explanations.\n")
                
                appendLine("### Concrete 1:1 Mapping Example:")
                appendLine("Input:")
                appendLine("{")
                appendLine("  \"10\": \"I don't know if you're\\never gonna see these.\",")
                appendLine("  \"11\": \"I don't even know if you're still alive.\"")
                appendLine("}")
                appendLine("Correct Output in $targetLanguage:")
                appendLine("{")
                appendLine("  \"10\": \"<Full translation of cue 10 in $targetLanguage>\",")
                appendLine("  \"11\": \"<Full translation of cue 11 in $targetLanguage>\"")
                appendLine("}")
                appendLine("</system_instruction>\n")

                // Dynamic Context Injection
                if (sceneContext.isNotBlank()) {
                    appendLine("<scene_context>")
                    appendLine(sceneContext.trim())
                    appendLine("</scene_context>\n")
                }

                // Profiles with blank names are dropped before the limit of 15 is applied, so they
                // do not take up slots.
                val activeCharacters = characters.filter { it.name.isNotBlank() }
                val budgetedCharacters = activeCharacters.take(15)
                if (budgetedCharacters.isNotEmpty()) {
                    appendLine("<character_bible>")
                    budgetedCharacters.forEach { char ->
                        val desc = char.visualDescription.trim()
                        if (desc.isNotBlank()) {
                            appendLine("- ${char.name.trim()}: $desc")
                        } else {
                            appendLine("- ${char.name.trim()}")
                        }
                    }
                    appendLine("</character_bible>\n")
                }

                // Context lines show the translation where there is one and otherwise the original
                // text.
                if (rollingContext.isNotEmpty()) {
                    appendLine("<previous_context>")
                    appendLine("(Reference ONLY for conversational continuity, tone, and pronoun consistency in $targetLanguage. DO NOT re-translate or include in output):")
                    rollingContext.forEach { cue ->
                        val textToOutput = cue.translatedText ?: cue.text
                        appendLine("[Cue ${cue.id}] $textToOutput")
                    }
                    appendLine("</previous_context>\n")
                }

                appendLine("<input_to_translate>")
                // Keys are cue.id.toString(), the same form used to look up replies below; if two
                // cues in a chunk share an id, put overwrites, so only the later text is sent.
                val mapJson = JSONObject()
                chunk.forEach { cue ->
                    mapJson.put(cue.id.toString(), cue.text)
                }
                // The JSON is indented by two spaces; it closes the prompt with no trailing
                // newline.
                append(mapJson.toString(2))
                append("\n</input_to_translate>")
            }

            // 5. Call Gemini with IDs mapping and one retry for missing keys
            val chunkResult: Result<List<SubtitleCue>> = try {
                val translatedChunk = mutableListOf<SubtitleCue>()

                // An exception from generate or parseTranslations is caught by the outer catch and
                // turns this chunk into a failure that ends the whole run.
                val resultChunk = geminiService.generate(promptBuilder, model, trimmedApiKey)
                val translationsMapRaw = TranslationUtils.parseTranslations(resultChunk).toMutableMap()

                // Identify which cues are missing from the JSON response
                val missingIds = chunk.filter { translationsMapRaw[it.id.toString()]?.toString()?.trim().isNullOrEmpty() }

                // Recover missing cues with a targeted prompt
                if (missingIds.isNotEmpty()) {
                    // An id counts as missing when it is absent, null or blank after trimming, and
                    // only those cues go into the recovery prompt. Errors in recovery are
                    // swallowed, blank recovered texts are ignored, and recovered ids outside the
                    // chunk are stored but never read.
                    try {
                        val recoveryPrompt = StudioPreset.buildRecoveryPrompt(targetLanguage, missingIds)
                        val recoveryResult = geminiService.generate(recoveryPrompt, model, trimmedApiKey)
                        TranslationUtils.parseTranslations(recoveryResult).forEach { (recoveredId, recoveredText) ->
                            if (recoveredText.isNotBlank()) {
                                translationsMapRaw[recoveredId] = recoveredText
                            }
                        }
                    } catch (e: Exception) {
                        // Recovery is best effort; keep what the first response returned
                    }
                }

                // Every cue in the chunk receives a translatedText with the marker cleared,
                // falling back to its original text. A later run therefore treats the chunk as
                // finished even where no translation arrived.
                chunk.forEach { cue ->
                    val matchedText = translationsMapRaw[cue.id.toString()]?.toString()?.trim()
                    if (!matchedText.isNullOrBlank()) {
                        translatedChunk.add(cue.copy(isTranslated = false, translatedText = matchedText))
                    } else {
                        // Without a translation the original text is used
                        translatedChunk.add(cue.copy(isTranslated = false, translatedText = cue.text))
                    }
                }
                Result.success(translatedChunk)
            } catch (e: Exception) {
                Result.failure(e)
            }

            // A failed Result always carries its exception, so the fallback message is only a
            // guard.
            if (chunkResult.isFailure) {
                return Result.failure(chunkResult.exceptionOrNull() ?: Exception("Failed at chunk ${chunkIdx + 1}/$totalChunks"))
            }
            val translatedChunk = chunkResult.getOrThrow()
            
            // Merge translated chunks back into the main list
            translatedChunk.forEach { trans ->
                val index = initialCues.indexOfFirst { it.id == trans.id }
                // Each cue is matched by id with a linear search, so when ids repeat only the
                // first occurrence in the list is replaced.
                if (index != -1) {
                    initialCues[index] = trans
                }
            }

            // Refresh rollingContext with the last translated cues
            rollingContext.clear()
            // The context is taken from the whole list by position, so cues translated in an
            // earlier run that sit after this chunk can appear in it instead of this chunk's own
            // cues.
            val prevTranslatedCues = initialCues.filter { cue -> cue.translatedText != null && (!skipMarked || !cue.isTranslated) }
            rollingContext.addAll(prevTranslatedCues.takeLast(5))

            // Report progress
            onProgress(chunkIdx + 1, totalChunks, initialCues.toList())
        }

        // The working list itself is returned, while each onProgress call received a separate copy
        // made with toList().
        return Result.success(initialCues)
    }
}
