/*
 * Prepares subtitle cues for a model and reads its replies back. chunkIndices groups cue positions
 * into batches capped by cue count and character total. replyJson removes a code fence, cuts out
 * the braced span and parses it, giving null on any parse failure. parseTranslations turns that
 * object into a key-to-text map.
 */
package unnamed

import org.json.JSONObject

object TranslationUtils {
    private const val BATCH_CUES = 30
    private const val BATCH_CHARS = 2500

    /** Splits the cue positions [indices] into batches of at most 30 cues and about 2500 characters. */
    @JvmStatic
    fun chunkIndices(indices: List<Int>, cues: List<SubtitleCue>): List<List<Int>> {
        val batches = ArrayList<MutableList<Int>>()
        var chars = 0
        for (i in indices) {
            val size = cues[i].text.length
            // A new batch starts when the last one holds 30 cues or this cue would pass 2500
            // characters, so a single longer cue still gets its own batch: sizes 2000, 600, 3000
            // give [0], [1], [2].
            if (batches.isEmpty() || batches.last().size >= BATCH_CUES || chars + size > BATCH_CHARS) {
                batches.add(ArrayList())
                chars = 0
            }
            batches.last().add(i)
            chars += size
        }
        return batches
    }

    /** The cue id to text map of a model's reply (fenced or bare JSON); empty when it holds none. */
    fun parseTranslations(reply: String): Map<String, String> {
        val map = replyJson(reply) ?: return emptyMap()
        return map.keys().asSequence().associateWith { map.optString(it) }
    }

    /** The JSON object of a model's reply (fenced or bare); null when it holds none. */
    fun replyJson(reply: String): JSONObject? =
        InstallerKeyMapper.extractBracedSpan(InstallerKeyMapper.stripCodeFence(reply))?.let { runCatching { JSONObject(it) }.getOrNull() }
}
