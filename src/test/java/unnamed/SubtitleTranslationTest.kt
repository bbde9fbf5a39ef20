/*
 * Drives SubtitleViewModel through whole subtitle jobs against the GeminiStandIn server, which
 * answers each line with "[French] " before it. Each test starts from an emptied database and
 * stored settings and builds cue text with cues(). It starts a job the way the translate action
 * does: detect the format, set the state to translating, create the job id with
 * TranslationService.buildContent, then launch a cue task for SRT or VTT and a plain request task
 * otherwise. After waitUntil sees the job end, progress, output, the stored job row and the
 * interrupted-task offer are read from stateFlow and the repository's dao.
 */
package unnamed

import android.os.Looper
import com.drarezo.data.AppDatabaseTest
import com.drarezo.data.subtitle.SubtitleJobEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubtitleTranslationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val gemini = GeminiStandIn.start("test-key")

    @Before
    fun settings() {
        AppDatabaseTest.emptied(app)
        SettingsStore(app).prefs.edit().putString("gemini_base_url", gemini.baseUrl()).putString("gemini_api_key", "test-key")
            .putString("target_language", "French").commit()
    }

    @After
    fun stop() = gemini.stop()

    /**
     * Builds numbered cue blocks whose times sit within second n. For example, cue 33 gives
     * "33\n00:00:33,000 --> 00:00:33,900\n", then its text and a blank line; sep is ',' for SRT
     * and '.' for VTT.
     */
    private fun cues(from: Int, to: Int, sep: Char = ',', text: (Int) -> String) =
        (from..to).joinToString("") { "$it\n00:00:${"%02d".format(it)}${sep}000 --> 00:00:${"%02d".format(it)}${sep}900\n${text(it)}\n\n" }

    /**
     * Polls every 5 ms for up to 20 seconds, idling the main looper first so that posted work
     * runs, and fails with "timed out".
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(5)
        }
    }

    /** Starts a job as the translate action does and waits for it unless told not to. */
    private fun translate(vm: SubtitleViewModel, text: String, guard: Boolean = true, wait: Boolean = true): String {
        val format = SubtitleWriter.detect(text, SubtitleFormat.PLAIN_TEXT)
        val s = vm.stateFlow.value.copy(sourceText = text, format = format, tokenGuardEnabled = guard, translating = true)
        vm.stateFlow.value = s
        val id = TranslationService.buildContent(text, s.fileName ?: "pasted_text", s.targetLanguage, guard)
        val task: Any = if (format.parsesCues) {
            @Suppress("UNCHECKED_CAST")
            SubtitleTranslationTask(vm, id, s, SubtitleWriter.parse(text, format) as List<SubtitleCue>, s.preset, null)
        } else SubtitleRequestTask(vm, text, s, s.preset, null)
        // The job is kept in vm.job so that a test can cancel it while it runs.
        vm.job = CoroutineSupport.launch(ViewModelScopes.getViewModelScope(vm), null, task, 3)
        if (wait) waitUntil { !vm.stateFlow.value.translating }
        return id
    }

    @Test
    fun srtVttAndPlainTextAreTranslatedInBatchesWithTheirTimings() {
        val vm = SubtitleViewModel(app)
        for ((sep, head) in listOf(',' to "", '.' to "WEBVTT\n\n")) {
            val id = translate(vm, head + cues(1, 40, sep) { "Line number $it." })
            val s = vm.stateFlow.value
            // The 40 cues go out in 2 batches, and both pairs of counters show the job finished.
            assertEquals(listOf(2, 2, 40, 40), listOf(s.completedChunks, s.totalChunks, s.completedCues, s.totalCues))
            // SRT output starts with the first cue number, and VTT output starts with its WEBVTT
            // header.
            assertTrue(s.translatedText.startsWith(head + (if (head.isEmpty()) "1\n" else "")))
            assertTrue(s.translatedText.contains("00:00:33${sep}000 --> 00:00:33${sep}900\n[French] Line number 33.\n"))
            assertEquals(app.getString(com.drarezo.gugugaga.R.string.success_subtitle_translated), s.subtitle)
            assertEquals("COMPLETED", vm.repository.dao.findById(id)!!.status)
        }
        translate(vm, "Good morning, captain.")
        assertEquals("[French] Good morning, captain.", vm.stateFlow.value.translatedText)
    }

    @Test
    fun aKeyMissingFromABatchIsRecoveredOnceAndFallsBackToItsSourceOnlyIfStillMissing() {
        val vm = SubtitleViewModel(app)
        // The guard is off, so cue 3 is not skipped as noise. The expected output has cue 1's
        // translation also covering cue 2's text, cue 2 translated on its own, and cue 3 left as
        // its source text.
        translate(vm, cues(1, 3) { listOf("Where did he go", "and why now?", "♪ ♪")[it - 1] }, guard = false)
        assertEquals(listOf("[French] Where did he go and why now?", "[French] and why now?", "♪ ♪"),
            vm.stateFlow.value.translatedItems.map { it.translatedText })
    }

    @Test
    fun noiseCuesAreCountedAndSkippedWhileTheGuardIsOn() {
        val vm = SubtitleViewModel(app)
        val text = cues(1, 3) { listOf("[door slams]", "Run!", "♪ la la ♪")[it - 1] }
        vm.stateFlow.value = vm.stateFlow.value.copy(sourceText = text, format = SubtitleFormat.SUBTITLE_SRT)
        // Recounts the noise cues: the bracketed sound and the music line, 2 of the 3.
        vm.updateSelectedCount()
        assertEquals(2, vm.stateFlow.value.noiseCuesCount)
        translate(vm, text)
        assertEquals(listOf("[door slams]", "[French] Run!", "♪ la la ♪"), vm.stateFlow.value.translatedItems.map { it.translatedText })
    }

    @Test
    fun anInterruptedJobIsRestoredAtStartAndResumedFromItsFirstUntranslatedBatch() {
        val done = SubtitleWriter.parse(cues(1, 40) { "Line number $it." }, SubtitleFormat.SUBTITLE_SRT) as List<*>
        val stored = done.map { (it as SubtitleCue).let { c -> if (c.id <= 30) c.copy(translatedText = "Fait ${c.id}") else c } }
        // Stores a job of 40 cues in 2 batches, with 1 batch and cues 1 to 30 done, marked
        // IN_PROGRESS, and with a time one day (86,400,000 ms) after now.
        SubtitleViewModel(app).repository.dao.upsert(SubtitleJobEntity("resume-1", "a.srt", "SUBTITLE_SRT", "French", "Night", "[]", "",
            SubtitleConverters.cuesJson(stored), 2, 1, 40, 30, 0, "IN_PROGRESS", "", null, System.currentTimeMillis() + 86_400_000))
        val vm = SubtitleViewModel(app)
        // A new view model finds that job on start and offers it as interruptedTask.
        waitUntil { vm.stateFlow.value.interruptedTask != null }
        val s = vm.stateFlow.value
        assertEquals(listOf("resume-1", "a.srt", "Night", 1, 30), listOf(s.interruptedTask!!.jobId, s.fileName, s.contextDescription, s.completedChunks, s.completedCues))
        assertTrue(s.sourceText.startsWith("1\n00:00:01,000 --> 00:00:01,900\nLine number 1.\n"))
        vm.stateFlow.value = vm.stateFlow.value.copy(translating = true)
        // Resumes the restored job: cues 1 to 30 keep their stored text, and only cues 31 to 40
        // are sent.
        CoroutineSupport.launch(ViewModelScopes.getViewModelScope(vm), null, SubtitleTranslationTask(null, vm, s.preset, null), 3)
        waitUntil { !vm.stateFlow.value.translating }
        val out = vm.stateFlow.value.translatedItems.map { it.translatedText }
        assertEquals(listOf("Fait 1", "Fait 30", "[French] Line number 31.", "[French] Line number 40."), listOf(out[0], out[29], out[30], out[39]))
    }

    @Test
    fun aCancelledJobIsOfferedAgainAndCanBeDiscarded() {
        val vm = SubtitleViewModel(app)
        // Slow answers leave time to cancel after the first batch.
        gemini.delayMillis = 1000
        // The 90 cues make 3 batches, as the interrupted task later reports.
        val id = translate(vm, cues(1, 90) { "Line number $it." }, wait = false)
        waitUntil { vm.stateFlow.value.completedChunks >= 1 }
        vm.job.cancel(null)
        waitUntil { !vm.stateFlow.value.translating }
        // Saving after the cancel brings the partial job back as an interrupted task with 1 of 3
        // batches done.
        vm.saveSubtitles()
        waitUntil { vm.stateFlow.value.interruptedTask?.jobId == id }
        assertEquals(listOf(1, 3), vm.stateFlow.value.interruptedTask!!.let { listOf(it.completedChunks, it.totalChunks) })
        // Discarding the task clears the offer and deletes the stored row.
        CoroutineSupport.launch(ViewModelScopes.getViewModelScope(vm), null, ClearResultTask(vm, vm.stateFlow.value.interruptedTask!!), 3)
        waitUntil { vm.stateFlow.value.interruptedTask == null }
        assertNull(vm.repository.dao.findById(id))
    }

    @Test
    fun aMissingKeyGivesItsMessageWhichIsShownOnce() {
        // An empty key makes the job stop with a message in the title.
        SettingsStore(app).saveKey("")
        val vm = SubtitleViewModel(app)
        translate(vm, cues(1, 2) { "Hi $it." })
        val message = vm.stateFlow.value.title!!
        assertTrue(message.contains("API Key"))
        // Running this continuation shows the title as a toast and then clears it, so the message
        // is shown only once.
        runBlocking { SubtitleFetchContinuation(vm.stateFlow, SubtitleRepository(app), vm, 0).invoke(this) }
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        assertNull(vm.stateFlow.value.title)
    }
}
