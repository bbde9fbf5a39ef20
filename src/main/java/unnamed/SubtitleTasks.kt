/*
 * Holds the suspend steps the subtitle view model runs: a progress callback, the lookup and
 * discard of a saved job, and a one-request translation of plain text. Each step writes its
 * outcome by copying the current value of the view model's state flow, so fields it does not touch
 * keep whatever they hold at that moment.
 */
package unnamed

import com.drarezo.data.subtitle.SubtitleJobEntity
import com.drarezo.gugugaga.R
import kotlinx.coroutines.CoroutineScope

/** Shows a job's progress: chunks done and in all, cues done and in all. */
class TranslationCallback(private val viewModel: SubtitleViewModel) : suspend (Int, Int, List<SubtitleCue>) -> Unit {
    override suspend fun invoke(done: Int, total: Int, cues: List<SubtitleCue>) {
        val state = viewModel.stateFlow
        // Cues done counts only cues whose translatedText is set: with 40 cues of which 25 are
        // translated, the screen reads 25 of 40.
        state.value = state.value.copy(
            completedChunks = done, totalChunks = total, completedCues = cues.count { it.translatedText != null }, totalCues = cues.size,
        )
    }
}

/** Offers the saved, unfinished job of [jobId] for resuming, or none. */
class ViewModelTask(private val viewModel: SubtitleViewModel, private val jobId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing row, a completed job, or one with no chunk and no cue done gives null. That
        // null clears any banner instead of offering an empty resume.
        val job = viewModel.repository.dao.findById(jobId)
            ?.takeIf { it.status != "COMPLETED" && (it.completedChunks > 0 || it.completedCues > 0) }
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(interruptedTask = job)
    }
}

/** Discards a saved job. */
class ClearResultTask(private val viewModel: SubtitleViewModel, private val job: SubtitleJobEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The row is deleted before the banner is cleared, so if the delete throws, the banner
        // stays.
        viewModel.repository.dao.deleteById(job.jobId)
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(interruptedTask = null)
    }
}

/** Translates plain text in one request. */
class SubtitleRequestTask(
    private val viewModel: SubtitleViewModel,
    private val text: String,
    private val state: SubtitleUiState,
    private val request: TranslationRequest,
    private val model: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception from the request becomes a failure result instead of escaping the
        // coroutine.
        val result = runCatching {
            viewModel.repository.translateText(text, state.targetLanguage, state.contextDescription, state.glossary, request, model)
        }
        val flow = viewModel.stateFlow
        // The current value is re-read when the result arrives, so edits made while the request
        // ran are kept. Both outcomes clear translating: success stores the text, sets finished
        // and puts a message in subtitle, while failure puts its message in title, falling back to
        // a resource string when the exception has none.
        flow.value = result.fold(
            { flow.value.copy(translating = false, translatedText = it, finished = true, subtitle = viewModel.getStringRes(R.string.success_subtitle_translated)) },
            { flow.value.copy(translating = false, title = it.localizedMessage ?: viewModel.getStringRes(R.string.error_translation_interrupted)) },
        )
    }
}
