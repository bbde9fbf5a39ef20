/*
 * Drives SettingsViewModel end to end against the server started by GeminiStandIn, which accepts
 * only "good-key". Each test seeds the settings in shared preferences and empties the local
 * history. It then starts the view model's work the way its actions do and polls stateFlow, idling
 * the main looper, until the expected state appears. The expected replies are the input prefixed
 * with "[French] ", and the server keeps the last prompt it received so that the detected source
 * language can be checked.
 */
package unnamed

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val server = GeminiStandIn.start("good-key")
    private lateinit var vm: SettingsViewModel

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The values are written with commit rather than apply so that they are stored before the
        // view model below is built.
        SettingsStore(app).prefs.edit().putString("gemini_base_url", server.baseUrl()).putString("gemini_api_key", "good-key")
            .putString("target_language", "French").commit()
        vm = SettingsViewModel(app)
        // Clears the stored history so that each test starts with none.
        vm.repository.localDao.clearAll()
    }

    @After
    fun stop() = server.stop()

    /**
     * Polls up to 2000 times, 10 ms apart (about 20 seconds), running pending main-looper work
     * before each check. Returns the first non-null value, or fails if none appears.
     */
    private fun <T> await(value: () -> T?): T {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun translate(text: String): SettingsUiState {
        // Clears the previous result and error so that the returned state holds only this text's
        // result or error.
        vm.stateFlow.value = vm.stateFlow.value.copy(inputText = text, result = null, error = null)
        CoroutineSupport.launch(vm.viewModelScope, null, LoadTask(vm), 3)
        return await { vm.stateFlow.value.takeIf { !it.isTranslating } }
    }

    private fun run(action: SettingsAction) = CoroutineSupport.launch(vm.viewModelScope, null, SettingsLambda(vm, action), 3)

    @Test
    fun aTextIsTranslatedAndKeptInHistory() {
        assertEquals("[French] Good morning, how are you today?", translate("Good morning, how are you today?").result!!.translatedText)
        assertTrue(server.lastPrompt.contains("Source Language: English"))
        val record = await { vm.stateFlow.value.history.singleOrNull() }
        assertEquals(listOf("Good morning, how are you today?", "French", "[French] Good morning, how are you today?"),
            listOf(record.sourceText, record.targetLanguage, record.directTranslation))
    }

    @Test
    fun blankTextALoneUrlAndNoKeyGiveTheirMessages() {
        // A zero-width space counts as blank, so text made of it and spaces gets the empty-input
        // message.
        assertEquals("Please enter text to translate", translate(" \u200B ").error)
        assertEquals("URLs cannot be translated. Please enter text or sentences to translate.", translate("https://example.com/a").error)
        // A key made only of a space is treated as no key.
        vm.repository.preferences.saveKey(" ")
        assertEquals("Please enter your Gemini API Key in Settings to translate.", translate("Hello").error)
    }

    @Test
    fun longTextsBringInsightsShortOnesDoNot() {
        val long = translate("Tomorrow morning the neighbourhood festival celebrates traditional craftsmanship with lanterns, dumplings and storytelling for everyone who wanders through the square")
        assertEquals(listOf("craftsmanship", "neighbourhood", "storytelling"), long.result!!.terms.map { it.originalTerm }.sorted())
        assertTrue(long.result!!.notes.startsWith("[French] "))
        // Short text gets no key terms and empty notes, unlike the long sentence above.
        val short = translate("Lanterns everywhere tonight").result!!
        assertEquals(0, short.terms.size)
        assertEquals("", short.notes)
    }

    @Test
    fun scriptsPickTheSourceLanguage() {
        translate("今日は良い天気ですね")
        assertTrue(server.lastPrompt.contains("Source Language: Japanese"))
        translate("我們今天去公園")
        assertTrue(server.lastPrompt.contains("Source Language: Chinese (Traditional)"))
        translate("我们今天去公园")
        assertTrue(server.lastPrompt.contains("Source Language: Chinese (Simplified)"))
        translate("Le café est très bon ce matin")
        assertTrue(server.lastPrompt.contains("Source Language: French"))
        translate("Tôi đang học tiếng Việt")
        assertTrue(server.lastPrompt.contains("Source Language: Vietnamese"))
    }

    @Test
    fun theKeyCheckListsModelsAndFailsForAWrongKey() {
        vm.refreshWith("bad-key")
        // Waits for the check to leave CHECKING and expects the wrong key to be rejected.
        assertEquals(KeyCheckState.INVALID, await { vm.stateFlow.value.keyCheck.takeIf { it != KeyCheckState.CHECKING } })
        vm.refreshWith("good-key")
        await { vm.stateFlow.value.takeIf { it.keyCheck == KeyCheckState.VALID } }
        assertEquals(listOf("gemini-2.5-flash", "gemini-2.5-pro"), vm.stateFlow.value.models)
    }

    @Test
    fun historyIsSearchedDeletedAndCleared() {
        translate("The weather is lovely today")
        translate("Where is the railway station")
        await { vm.stateFlow.value.history.takeIf { it.size == 2 } }
        // "wether" still finds "weather", so the history search tolerates a typo.
        vm.searchHistory("wether")
        val found = vm.stateFlow.value.history.single()
        assertEquals("The weather is lovely today", found.sourceText)
        run(SettingsAction.DeleteItem(found.id))
        await { vm.stateFlow.value.history.takeIf { it.isEmpty() } }
        // An empty query brings back the full history, which now holds only the remaining record.
        vm.searchHistory("")
        assertEquals("Where is the railway station", vm.stateFlow.value.history.single().sourceText)
        run(SettingsAction.ClearHistory)
        await { vm.stateFlow.value.history.takeIf { it.isEmpty() } }
    }
}
