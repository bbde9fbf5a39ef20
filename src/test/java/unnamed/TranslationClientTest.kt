/*
 * Checks TranslationClient against the GeminiStandIn server: translating, listing models, and
 * passing on the API's error message for a rejected key. Also checks the InstallerKeyMapper
 * helpers that pick out model names and extract the translation from a reply.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslationClientTest {
    private val server = GeminiStandIn.start("good-key")
    private val client = TranslationClient().apply {
        httpClient = HttpClientBuilder().build()
        baseUrl = server.baseUrl()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun translatesAndListsModelsThroughTheApi() = runBlocking {
        // The key is padded with spaces and is still accepted.
        val result = client.translate("Good morning", "English", "French", "gemini-2.5-flash", " good-key ", "", false, "").getOrThrow()
        assertEquals("[French] Good morning", result.translatedText)
        assertEquals(listOf("gemini-2.5-flash", "gemini-2.5-pro"), client.fetchModels("good-key").getOrThrow())
    }

    @Test
    fun aWrongKeyGivesTheApiMessage() = runBlocking {
        assertEquals("API key not valid. Please pass a valid API key.", client.fetchModels("bad-key").exceptionOrNull()?.message)
        assertEquals("API key not valid. Please pass a valid API key.", client.translate("Hi", apiKey = "bad-key").exceptionOrNull()?.message)
    }

    @Test
    fun modelsListAndRepliesAreCleaned() {
        val models = """{"models":[{"name":"models/a","supportedGenerationMethods":["countTokens","generateContent"]},
            {"name":"models/embed","supportedGenerationMethods":["embedContent"]},{"name":"models/none","supportedGenerationMethods":[]},
            {"name":"models/b"},{"name":" "},"x"],"nextPageToken":"t"}"""
        // Kept are a, which supports generateContent, and b, which lists no methods. Dropped are
        // the embedding-only and empty-method models, the blank name and the bare string, and the
        // "models/" prefix is removed.
        assertEquals(listOf("a", "b"), InstallerKeyMapper.parseModelNames(models))
        assertEquals(emptyList<String>(), InstallerKeyMapper.parseModelNames("not json"))
        val reply = "```JSON\nHere it is: {\"translation\": \"  \\\"**Bonjour**\\\"  \", \"text\": \"x\"} ok\n```"
        // The fence, including its upper-case JSON tag, is stripped, and then only the braced
        // object is kept from the surrounding prose.
        val json = JSONObject(InstallerKeyMapper.extractBracedSpan(InstallerKeyMapper.stripCodeFence(reply))!!)
        // Surrounding spaces, escaped quotes and bold markers are trimmed from the value.
        assertEquals("Bonjour", InstallerKeyMapper.readFirstNonBlank(json))
        // A value that is blank once its quotes are removed is passed over in favour of the next
        // field.
        assertEquals("x", InstallerKeyMapper.readFirstNonBlank(JSONObject("""{"translatedText":" \"\" ","text":"x"}""")))
    }
}
