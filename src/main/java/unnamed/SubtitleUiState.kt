/*
 * An immutable snapshot of the subtitle screen. Every change is a copy written to the view model's
 * flow, and the screen redraws from it. The extra body fields expose the same values under other
 * names. The companion's copy takes every slot plus a bit mask that chooses, slot by slot, between
 * the old value and a new one.
 */
package unnamed

import com.drarezo.data.subtitle.SubtitleJobEntity

/**
 * The subtitle screen's state. Slots 10-14 count the job's chunks and cues as `subtitle_jobs` does;
 * [interruptedTask] is a saved job that can be resumed; [title] and [subtitle] are the one-shot
 * error and success messages.
 */
data class SubtitleUiState(
    @JvmField val sourceText: String,
    @JvmField val fileName: String?,
    @JvmField val format: SubtitleFormat,
    @JvmField val targetLanguage: String,
    @JvmField val contextDescription: String,
    @JvmField val glossary: List<CharacterProfile>,
    @JvmField val preset: TranslationRequest,
    @JvmField val customPrompt: String,
    @JvmField val tokenGuardEnabled: Boolean,
    @JvmField val translating: Boolean,
    @JvmField val completedChunks: Int,
    @JvmField val totalChunks: Int,
    @JvmField val completedCues: Int,
    @JvmField val totalCues: Int,
    @JvmField val noiseCuesCount: Int,
    @JvmField val translatedText: String,
    @JvmField val translatedItems: List<SubtitleCue>,
    @JvmField val finished: Boolean,
    @JvmField val interruptedTask: SubtitleJobEntity?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?
) {
    /**
     * These aliases are computed once from the constructor values. Because they are declared in
     * the body and not in the constructor, they take no part in equals, hashCode, toString or the
     * generated copy's parameters, and every copy recomputes them.
     */
    @JvmField val text = sourceText
    @JvmField val content = sourceText
    @JvmField val name = fileName
    @JvmField val language = targetLanguage
    @JvmField val items = glossary
    @JvmField val entries = glossary
    @JvmField val request = preset
    /**
     * Both selectedOnly and bilingual mirror tokenGuardEnabled, so all three always agree.
     */
    @JvmField val selectedOnly = tokenGuardEnabled
    @JvmField val bilingual = tokenGuardEnabled
    /**
     * result is the saved interrupted job, not a translation result.
     */
    @JvmField val result = interruptedTask

    companion object {
        /** The UI toolkit's stability flags of this class: stable. */
        const val STABILITY = 0


        /** Kotlin's copy with its mask: a set bit i keeps slot i, a clear bit takes the value given. */
        @JvmStatic
        fun copy(s: SubtitleUiState, a0: String?, a1: String?, a2: SubtitleFormat?, a3: String?, a4: String?, a5: List<CharacterProfile>?, a6: TranslationRequest?, a7: String?, a8: Boolean, a9: Boolean, a10: Int, a11: Int, a12: Int, a13: Int, a14: Int, a15: String?, a16: List<SubtitleCue>?, a17: Boolean, a18: SubtitleJobEntity?, a19: String?, a20: String?, mask: Int) =
            SubtitleUiState(
                if ((mask and 1) != 0) s.sourceText else a0!!,
                if ((mask and 2) != 0) s.fileName else a1,
                if ((mask and 4) != 0) s.format else a2!!,
                if ((mask and 8) != 0) s.targetLanguage else a3!!,
                if ((mask and 16) != 0) s.contextDescription else a4!!,
                if ((mask and 32) != 0) s.glossary else a5 as List<CharacterProfile>,
                if ((mask and 64) != 0) s.preset else a6!!,
                if ((mask and 128) != 0) s.customPrompt else a7!!,
                if ((mask and 256) != 0) s.tokenGuardEnabled else a8,
                if ((mask and 512) != 0) s.translating else a9,
                if ((mask and 1024) != 0) s.completedChunks else a10,
                if ((mask and 2048) != 0) s.totalChunks else a11,
                if ((mask and 4096) != 0) s.completedCues else a12,
                if ((mask and 8192) != 0) s.totalCues else a13,
                if ((mask and 16384) != 0) s.noiseCuesCount else a14,
                if ((mask and 32768) != 0) s.translatedText else a15!!,
                if ((mask and 65536) != 0) s.translatedItems else a16 as List<SubtitleCue>,
                if ((mask and 131072) != 0) s.finished else a17,
                if ((mask and 262144) != 0) s.interruptedTask else a18,
                if ((mask and 524288) != 0) s.title else a19,
                if ((mask and 1048576) != 0) s.subtitle else a20,
            )
    }
}
