/*
 * Models subtitle cues and formats, and converts between subtitle text, cue lists and the JSON
 * stored with a subtitle job. SubtitleWriter detects a format, parses blocks separated by blank
 * lines into numbered cues, and writes cues back as SRT or WebVTT, preferring each cue's
 * translated text. SubtitleConverters turns cues and character profiles into JSON arrays and back
 * with org.json.
 */
package unnamed

/**
 * One subtitle cue with its timings as written in the file. [isTranslated] marks a noise cue (no
 * words to translate) until a job has run; [translatedText] is the job's output.
 */
data class SubtitleCue(
    val id: Int,
    val start: String,
    val end: String,
    val text: String,
    val settings: String = "",
    val identifier: String? = null,
    @JvmField val isTranslated: Boolean = false,
    val translatedText: String? = null,
) {
    /**
     * Both copy isTranslated when a cue is built, and copy() computes them again from the new
     * value.
     */
    @JvmField val flagged = isTranslated
    @JvmField val selected = isTranslated
}

data class CharacterProfile(val id: String, val name: String, val visualDescription: String)

/**
 * parsesCues is true only for the two timed formats, and parseable and valid repeat it.
 */
enum class SubtitleFormat(@JvmField val extension: String, @JvmField val parsesCues: Boolean) {
    PLAIN_TEXT("txt", false),
    SUBTITLE_SRT("srt", true),
    SUBTITLE_VTT("vtt", true);

    @JvmField val parseable = parsesCues
    @JvmField val valid = parsesCues
}

/** Reads and writes SRT and WebVTT. */
object SubtitleWriter {
    /**
     * Matches a timing line: optional hours, minutes, seconds, and one to three fraction digits
     * after a comma or a dot, then an arrow. '00:01:02,500 --> 00:01:04,000 align:start' yields
     * '00:01:02,500', '00:01:04,000' and ' align:start' as groups 1 to 3.
     */
    @JvmField val CUE_PATTERN: java.util.regex.Pattern =
        java.util.regex.Pattern.compile("^\\s*((?:\\d+:)?\\d{1,2}:\\d{2}[,.]\\d{1,3})\\s*-->\\s*((?:\\d+:)?\\d{1,2}:\\d{2}[,.]\\d{1,3})(.*)$")
    /**
     * Sound tags in brackets or parentheses, angle-bracket markup, and text between two music
     * notes.
     */
    private val NOISE = Regex("\\[[^\\]]*]|\\([^)]*\\)|<[^>]*>|♪[^♪]*♪")

    /** The format of [text]: WebVTT by its header, SRT by its timing lines, else plain text ([current] for blank text). */
    @JvmStatic
    fun detect(text: String, current: SubtitleFormat) = when {
        text.isBlank() -> current
        text.trimStart('\uFEFF', ' ', '\n', '\r').startsWith("WEBVTT") -> SubtitleFormat.SUBTITLE_VTT
        // One timing line anywhere is enough, so WebVTT without its header is read as SRT.
        text.lines().any { CUE_PATTERN.matcher(it).matches() } -> SubtitleFormat.SUBTITLE_SRT
        else -> SubtitleFormat.PLAIN_TEXT
    }

    /** The cues of [text], numbered from 1, or a [ResultFailure] when it holds none. */
    @JvmStatic
    fun parse(text: String, format: SubtitleFormat): Any {
        val cues = ArrayList<SubtitleCue>()
        // Line endings are unified first so the blank-line split works on every platform's files;
        // a separating line may hold spaces.
        for (block in text.replace("\r\n", "\n").replace('\r', '\n').split(Regex("\n\\s*\n"))) {
            val lines = block.trim('\n').lines()
            // The timing line need not come first, and a block without one, such as the WEBVTT
            // header, is skipped.
            val at = lines.indexOfFirst { CUE_PATTERN.matcher(it).matches() }
            if (at < 0) continue
            val m = CUE_PATTERN.matcher(lines[at]).also { it.matches() }
            val body = lines.drop(at + 1).joinToString("\n").trim()
            // Only WebVTT keeps the line before the timing as an identifier; SRT's index is
            // dropped, since cues are renumbered.
            val identifier = if (format == SubtitleFormat.SUBTITLE_VTT && at > 0) lines[at - 1].trim() else null
            cues.add(SubtitleCue(cues.size + 1, m.group(1), m.group(2), body, m.group(3).trim(), identifier, isNoise(body)))
        }
        // An empty result comes back as a ResultFailure rather than a thrown exception, so callers
        // check the returned type.
        return if (cues.isEmpty()) ResultFailure(IllegalArgumentException()) else cues
    }

    /** A cue with nothing to translate once sound tags, markup and music notes are left out. */
    fun isNoise(text: String) = NOISE.replace(text, "").none { it.isLetterOrDigit() }

    /**
     * Renumbers from 1 and writes commas, so a WebVTT '00:01.500' becomes '00:01,500'; settings
     * and identifiers are left out.
     */
    fun writeSrt(cues: List<SubtitleCue>) = cues.withIndex().joinToString("") { (i, c) ->
        "${i + 1}\n${c.start.replace('.', ',')} --> ${c.end.replace('.', ',')}\n${c.translatedText ?: c.text}\n\n"
    }

    fun writeVtt(cues: List<SubtitleCue>) = "WEBVTT\n\n" + cues.joinToString("") { c ->
        (c.identifier?.let { "$it\n" } ?: "") + "${c.start.replace(',', '.')} --> ${c.end.replace(',', '.')}" +
            (if (c.settings.isEmpty()) "" else " ${c.settings}") + "\n${c.translatedText ?: c.text}\n\n"
    }
}

/** Cues and characters as the JSON kept in `subtitle_jobs`. */
object SubtitleConverters {
    /**
     * JSONObject.put with null leaves the key out, so a null identifier or translatedText written
     * by cuesJson reads back as null.
     */
    fun parseCues(json: String): List<SubtitleCue> = objects(json).map {
        SubtitleCue(it.getInt("id"), it.getString("start"), it.getString("end"), it.getString("text"), it.optString("settings"),
            it.optString("identifier").ifEmpty { null }, it.optBoolean("isTranslated"), if (it.has("translatedText")) it.getString("translatedText") else null)
    }

    fun parseList(json: String): List<CharacterProfile> =
        objects(json).map { CharacterProfile(it.getString("id"), it.getString("name"), it.getString("visualDescription")) }

    fun cuesJson(cues: List<SubtitleCue>) = org.json.JSONArray(cues.map {
        org.json.JSONObject().put("id", it.id).put("start", it.start).put("end", it.end).put("text", it.text).put("settings", it.settings)
            .put("identifier", it.identifier).put("isTranslated", it.isTranslated).put("translatedText", it.translatedText)
    }).toString()

    fun listJson(characters: List<CharacterProfile>) = org.json.JSONArray(characters.map {
        org.json.JSONObject().put("id", it.id).put("name", it.name).put("visualDescription", it.visualDescription)
    }).toString()

    private fun objects(json: String) = if (json.isBlank()) emptyList() else org.json.JSONArray(json).let { a -> List(a.length()) { a.getJSONObject(it) } }
}
