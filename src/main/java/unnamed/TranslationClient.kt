/*
 * Talks to the Gemini REST API: it builds a prompt, posts it through call to generateContent, and
 * turns the reply into a result. The public calls wrap their work in runCatching, so failures come
 * back as failed Results, except generate, which throws. send runs every request on the IO
 * dispatcher, adds the trimmed key header, and turns an error status into an exception carrying
 * the API's message. The httpClient field must be set before the first request.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** The Gemini REST client: models list and generateContent, key in the x-goog-api-key header. */
class TranslationClient {
    /**
     * send dereferences this with !!, so a request made while it is null throws
     * NullPointerException, which the runCatching callers report as a failure.
     */
    @JvmField
    var httpClient: OkHttpClient? = null

    /** Used when a call is given a blank base URL, and by [generate]. */
    @JvmField
    var baseUrl = SettingsStore.DEFAULT_BASE_URL

    suspend fun translate(
        text: String,
        sourceLanguage: String = "",
        targetLanguage: String = "English",
        model: String = SettingsStore.DEFAULT_MODEL,
        apiKey: String = "",
        baseUrl: String = "",
        useStreaming: Boolean = false,
        systemPrompt: String = ""
    ): Result<TranslateResult> = runCatching {
        // The reply is asked for as a JSON object, and the source text is wrapped in text tags so
        // it stays apart from the instructions.
        val prompt = buildString {
            appendLine("You are a professional translator.")
            appendLine("Source Language: $sourceLanguage")
            appendLine("Target Language: $targetLanguage")
            if (systemPrompt.isNotBlank()) appendLine("Additional instructions: ${systemPrompt.trim()}")
            appendLine("Translate the text below into $targetLanguage, keeping its meaning, tone and line breaks.")
            appendLine("Answer ONLY a JSON object: {\"translatedText\": \"<the translation>\", \"pronunciation\": \"<romanized pronunciation of the translation, or empty>\"}")
            append("<text>\n$text\n</text>")
        }
        val reply = call(prompt, model, apiKey, baseUrl)
        val json = TranslationUtils.replyJson(reply)
        // When the reply holds a JSON object, the translation is read from it; otherwise the whole
        // raw reply goes through stripQuotesAndBold.
        val translated = if (json != null) InstallerKeyMapper.readFirstNonBlank(json) else InstallerKeyMapper.stripQuotesAndBold(reply)
        // A blank result becomes an exception, which runCatching turns into a failed Result.
        if (translated.isBlank()) throw IllegalStateException("The model returned no translation.")
        // Pronunciation is read only from the JSON and is empty when there was none; notes and
        // terms stay empty here.
        TranslateResult(text, targetLanguage, translated, "", emptyList(), json?.optString("pronunciation", "").orEmpty())
    }

    /** A text checked, cleaned, translated, and with insights when asked for ([TranslateTextUseCase]). */
    suspend fun requestTranslation(
        text: String,
        baseUrl: String,
        targetLanguage: String,
        apiKey: String,
        sourceLanguage: String,
        model: String,
        useInsights: Boolean,
        useStreaming: Boolean,
        systemPrompt: String
    ) = TranslateTextUseCase(apiKey, text, sourceLanguage, this, targetLanguage, model, baseUrl, useStreaming, systemPrompt, useInsights)()

    /** Key terms and cultural context of a translation. */
    suspend fun fetchSuggestions(
        text: String,
        translatedText: String,
        sourceLanguage: String,
        targetLanguage: String,
        model: String,
        apiKey: String,
        baseUrl: String
    ): Result<Pair<List<KeyTerm>, String>> = runCatching {
        val prompt = buildString {
            appendLine("You are a language and culture expert.")
            appendLine("Source Language: $sourceLanguage")
            appendLine("Target Language: $targetLanguage")
            appendLine("Pick the key terms of the text below (idioms, names, words hard to translate) and explain them in $targetLanguage, then give its cultural context.")
            appendLine("Answer ONLY a JSON object: {\"keyTerms\": [{\"originalTerm\": \"\", \"translatedTerm\": \"<as in the translation>\", \"type\": \"\", \"explanation\": \"\"}], \"culturalContext\": \"\"}")
            appendLine("<text>\n$text\n</text>")
            append("<translation>\n$translatedText\n</translation>")
        }
        val reply = call(prompt, model, apiKey, baseUrl)
        // When no braced span is found, "{}" yields no terms and an empty context; a span that is
        // not valid JSON makes JSONObject throw, so the call fails.
        val json = JSONObject(InstallerKeyMapper.extractBracedSpan(InstallerKeyMapper.stripCodeFence(reply)) ?: "{}")
        val array = json.optJSONArray("keyTerms") ?: JSONArray()
        // Array entries that are not objects are dropped, missing keys read as "", and terms with
        // a blank translatedTerm are removed, since there is nothing to mark in the translation.
        val terms = (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map {
            KeyTerm(it.optString("translatedTerm"), it.optString("originalTerm"), it.optString("type"), it.optString("explanation"))
        }.filter { it.translatedTerm.isNotBlank() }
        terms to json.optString("culturalContext").trim()
    }

    /** One prompt to the model; the reply's text. Throws when the call fails. */
    suspend fun generate(prompt: String, model: String, apiKey: String): String = call(prompt, model, apiKey, "")

    /** The models that can generate content, for the key check and the model picker. */
    suspend fun fetchModels(apiKey: String, baseUrl: String = ""): Result<List<String>> = runCatching {
        // The builder is given no body, so this is a GET on the models path.
        InstallerKeyMapper.parseModelNames(send(Request.Builder().url(url(baseUrl, "models")), apiKey))
    }

    /**
     * Sends one user turn holding the prompt and concatenates the text of all parts of the first
     * candidate, so parts "Hel" and "lo" give "Hello". A reply with no candidate content throws.
     */
    private suspend fun call(prompt: String, model: String, apiKey: String, baseUrl: String): String {
        val body = JSONObject().put("contents", JSONArray().put(JSONObject().put("role", "user")
            .put("parts", JSONArray().put(JSONObject().put("text", prompt)))))
        val request = Request.Builder().url(url(baseUrl, "models/${model.trim()}:generateContent"))
            .post(body.toString().toRequestBody("application/json".toMediaType()))
        val parts = JSONObject(send(request, apiKey)).optJSONArray("candidates")?.optJSONObject(0)
            ?.optJSONObject("content")?.optJSONArray("parts")
            ?: throw IllegalStateException("The model returned no answer.")
        return (0 until parts.length()).joinToString("") { parts.optJSONObject(it)?.optString("text").orEmpty() }
    }

    /**
     * A blank argument falls back to the field, and trailing slashes are trimmed, so a base ending
     * in "/" still gives exactly one slash before v1beta.
     */
    private fun url(baseUrl: String, path: String) = baseUrl.ifBlank { this.baseUrl }.trimEnd('/') + "/v1beta/" + path

    private suspend fun send(request: Request.Builder, apiKey: String): String = withContext(Dispatchers.IO) {
        // The body is read before the status is checked, so the error text can be parsed. use
        // closes the response on both paths.
        httpClient!!.newCall(request.header("x-goog-api-key", apiKey.trim()).build()).execute().use { response ->
            val text = response.body.string()
            if (!response.isSuccessful) {
                // The message from the body's error object is preferred; if the body is not that
                // JSON, the HTTP status code is used instead.
                val message = runCatching { JSONObject(text).getJSONObject("error").getString("message") }.getOrNull()
                throw IllegalStateException(message ?: "Gemini API error ${response.code}")
            }
            text
        }
    }
}
