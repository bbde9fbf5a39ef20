/*
 * Combines the local translation DAO, a TranslationClient with its own HTTP client, and a
 * SettingsStore. translate only forwards to the client. translateAndStore reads the API key,
 * target language, model and insight flag from settings and requests a translation. On success it
 * writes a TranslationEntity through the DAO and returns that entity, with the generated id,
 * together with the remote result. A failed request is returned unchanged and nothing is stored.
 */
package unnamed

import android.content.ContextWrapper
import com.drarezo.data.AppDatabase
import com.drarezo.data.TranslationEntity
import org.json.JSONArray
import org.json.JSONObject

class TranslationRepository(context: ContextWrapper) {
    val localDao = AppDatabase.getInstance(context).translationDao()
    // HTTP client with 30-second connect, read and write timeouts
    val termStore = TranslationClient().apply {
        httpClient = HttpClientBuilder().apply {
            connectTimeoutMillis = DurationChecks.toMillis(30L)
            readTimeoutMillis = DurationChecks.toMillis(30L)
            writeTimeoutMillis = DurationChecks.toMillis(30L)
        }.build()
    }
    @JvmField
    val preferences = SettingsStore(context)
    // Emits again whenever the "translations" table changes
    val translations = localDao.observeTranslations()
    
    suspend fun translate(text: String) = termStore.translate(text)
    
    suspend fun translateAndStore(
        text: String,
        translation: String,
        bookmark: Boolean,
        timestamp: String,
        id: Long?
    ): Result<TranslationResult> {
        val apiKey = preferences.getApiKey()
        val appCode = preferences.getTargetLanguage()
        val artifact = preferences.getModel()
        // Returns true when the enable_insight preference has never been set.
        val enableTermExtract = preferences.prefs.getBoolean("enable_insight", true)
        
        val response = termStore.requestTranslation(
            text,
            translation,
            appCode,
            apiKey,
            "",
            artifact,
            enableTermExtract,
            bookmark,
            timestamp
        )
        
        if (response.isFailure) {
            // A failed Result holds only its exception, so this cast changes just the declared
            // type and keeps the original error.
            @Suppress("UNCHECKED_CAST")
            return response as Result<TranslationResult>
        }
        
        val translated = response.getOrThrow()
        val localResult = translated.let { result ->
            val termsJson = if (result.terms.isEmpty()) "" else {
                JSONArray().apply {
                    result.terms.forEach { term ->
                        put(JSONObject().apply {
                            put("translatedTerm", term.translatedTerm)
                            put("originalTerm", term.originalTerm)
                            put("type", term.type)
                            put("explanation", term.explanation)
                        })
                    }
                }.toString()
            }
            
            // A null id becomes 0. The stored timestamp is the current wall-clock time, while the
            // timestamp argument is only sent with the request.
            TranslationEntity(
                id = id ?: 0L,
                sourceText = result.originalText,
                targetLanguage = result.targetLanguage,
                directTranslation = result.translatedText,
                culturalContext = result.notes,
                keyTermsJson = termsJson,
                timestamp = System.currentTimeMillis()
            )
        }
        
        // The entity is rebuilt with the id that insertResult returns, so callers get the row's id
        // even when id was null.
        val generatedId = localDao.insertResult(localResult)
        return Result.success(
            TranslationResult(
                TranslationEntity(
                    generatedId,
                    localResult.sourceText,
                    localResult.targetLanguage,
                    localResult.directTranslation,
                    localResult.culturalContext,
                    localResult.keyTermsJson,
                    localResult.timestamp
                ),
                translated
            )
        )
    }
}
